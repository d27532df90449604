package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName

/**
 * A trail as the connection lists and the detail carry it.
 */
data class TrailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("in_order") val inOrder: Boolean,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("thumbnail") val thumbnail: String?
)
