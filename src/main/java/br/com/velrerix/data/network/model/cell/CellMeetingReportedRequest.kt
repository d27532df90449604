package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Reports a meeting: who came (membership ids), the notes and the offering.
 */
data class CellMeetingReportedRequest(
    @SerializedName("participants") val participants: List<Long>,
    @SerializedName("visitors") val visitors: List<Long>,
    @SerializedName("observation") val observation: String?,
    @SerializedName("offering") val offering: String?,
    @SerializedName("is_reported") val isReported: Boolean = true,
)
