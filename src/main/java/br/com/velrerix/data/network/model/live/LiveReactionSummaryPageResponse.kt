package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * A transmission's reaction counts; new_transmission is set when a newer transmission has begun.
 */
data class LiveReactionSummaryPageResponse(
    @SerializedName("objects") val objects: List<LiveReactionSummaryResponse>,
    @SerializedName("new_transmission") val newTransmission: LiveTransmissionResponse?,
)
