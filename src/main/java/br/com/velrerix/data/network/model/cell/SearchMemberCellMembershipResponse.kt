package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * A church member found by the report's member search.
 */
data class SearchMemberCellMembershipResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("resource_uri") val resourceUri: String,
)
