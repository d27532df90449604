package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

/**
 * Asks to join a small group; both sides by their resource URI.
 */
data class AssociateSmallGroupRequest(
    @SerializedName("user") val user: String,
    @SerializedName("small_group") val smallGroup: String
)
