package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The stored file of an attendee field.
 */
data class EventTicketInfoFieldFileResponse(
    val id: Int = 0,
    @SerializedName("resource_uri") val resourceUri: String? = null,
)
