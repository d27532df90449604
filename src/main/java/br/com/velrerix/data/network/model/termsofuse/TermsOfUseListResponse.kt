/*
 * Wraps the pending terms under terms_of_use_list; the list is non-null.
 */
package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

data class TermsOfUseListResponse(
    @SerializedName("terms_of_use_list") val termsOfUseList: List<TermsOfUseResponse>
)
