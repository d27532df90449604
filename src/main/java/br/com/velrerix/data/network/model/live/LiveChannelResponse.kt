package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * A live channel of the church and the transmission it is showing, if any.
 */
data class LiveChannelResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("ongoing_transmission") val ongoingTransmission: LiveTransmissionResponse?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("can_share") val canShare: Boolean?,
    @SerializedName("small_groups_names") val smallGroupsNames: List<String>?
)
