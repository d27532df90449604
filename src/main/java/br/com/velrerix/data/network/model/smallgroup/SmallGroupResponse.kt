package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

/**
 * A small group (ministry, cell network, ...) of the church.
 */
data class SmallGroupResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("resource_uri") val resourceUri: String?
)
