package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * A term of use the user has not accepted yet.
 */
data class TermsOfUseResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("terms_of_use") val termsOfUse: String?
)
