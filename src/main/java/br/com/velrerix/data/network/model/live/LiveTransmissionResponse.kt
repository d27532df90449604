package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

/**
 * One transmission of a channel; start and end are ISO date-times.
 */
data class LiveTransmissionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("url_live") val urlLive: String?,
    @SerializedName("small_groups_names") val smallGroupsNames: List<String>?
)
