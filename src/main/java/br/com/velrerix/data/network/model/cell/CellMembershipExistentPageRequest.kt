package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Puts a church member on a meeting as participant or visitor.
 */
data class CellMembershipExistentPageRequest(
    @SerializedName("cell_meeting") val cellMeeting: String,
    @SerializedName("status") val status: String,
    @SerializedName("member") val member: String,
)
