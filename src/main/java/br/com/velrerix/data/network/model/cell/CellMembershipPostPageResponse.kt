package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * The membership made, with the person it ties to the meeting.
 */
data class CellMembershipPostPageResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("status") val status: String,
    @SerializedName("member_details") val memberDetails: CellMemberResponse,
)
