package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * Whether any channel of the church is live now.
 */
data class CheckLiveEventResponse(
    @SerializedName("has_live") val hasLive: Boolean?
)
