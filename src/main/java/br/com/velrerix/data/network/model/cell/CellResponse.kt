package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * A cell; its people (leaders, auxiliaries, participants, visitors) come only when asked for.
 */
data class CellResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String?,
    @SerializedName("num_pending_reports") val numPendingReports: Int,
    @SerializedName("current_meeting_id") val currentMeetingId: Int?,
    @SerializedName("next_meeting_id") val nextMeetingId: Int?,
    @SerializedName("current_material") val currentMaterial: String?,
    @SerializedName("leaders") val leaders: List<CellMemberResponse>?,
    @SerializedName("auxiliaries") val auxiliaries: List<CellMemberResponse>?,
    @SerializedName("participants") val participants: List<CellMemberResponse>?,
    @SerializedName("visitors") val visitors: List<CellMemberResponse>?,
)
