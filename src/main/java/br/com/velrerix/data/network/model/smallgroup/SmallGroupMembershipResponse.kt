package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

/**
 * The membership of the signed-in user in a small group; approved once the group accepts it.
 */
data class SmallGroupMembershipResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("approved") val approved: Boolean?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("small_group") val smallGroup: SmallGroupResponse?
)
