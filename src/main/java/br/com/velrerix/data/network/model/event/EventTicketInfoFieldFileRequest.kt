package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * A file for an attendee field: "image" or "file", its media type, its content as a data URL and
 * its description.
 */
data class EventTicketInfoFieldFileRequest(
    val type: String?,
    @SerializedName("media_type") val mediaType: String?,
    val data: String?,
    val description: String?,
)
