package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * A ticket of the API; the ticket detail call asks only for its buyer's additional info.
 */
data class EventTicketResponse(
    val id: Int = 0,
    @SerializedName("additional_infos") val additionalInfos: List<EventTicketBuyerInfoResponse>? = null,
)

/**
 * One answer of the ticket's buyer to an attendee field.
 */
data class EventTicketBuyerInfoResponse(
    val label: String? = null,
    val value: String? = null,
)
