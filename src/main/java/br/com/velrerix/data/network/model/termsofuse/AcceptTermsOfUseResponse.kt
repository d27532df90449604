/*
 * success reports whether the acceptance went through; it is a non-null Boolean.
 */
package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

data class AcceptTermsOfUseResponse(
    @SerializedName("success") val success: Boolean
)
