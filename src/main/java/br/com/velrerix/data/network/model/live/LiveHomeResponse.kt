package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * The live home: every channel and the first page of transmissions.
 */
data class LiveHomeResponse(
    @SerializedName("channels") val channels: List<LiveChannelResponse>?,
    @SerializedName("transmissions") val transmissions: PagedTransmissionResponse?
)
