package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/**
 * A document the member sent: its type and the sent file.
 */
data class MemberDocumentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("file") val file: Any?,
)
