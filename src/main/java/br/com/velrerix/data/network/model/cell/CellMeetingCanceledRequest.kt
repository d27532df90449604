package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Cancels a meeting: the reason's stable name ("holiday", "personal_reason", "other") and, for
 * "other", its text.
 */
data class CellMeetingCanceledRequest(
    @SerializedName("cancel_reason") val cancelReason: String,
    @SerializedName("cancel_reason_text") val cancelReasonText: String?,
    @SerializedName("canceled") val canceled: Boolean = true,
)
