package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

/**
 * The member profile the account was linked to.
 */
data class UnlinkUserResponse(
    @SerializedName("member_resource_uri") val memberResourceUri: String?
)
