package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.donation.DonationPaymentOptionsResponse
import com.google.gson.annotations.SerializedName

/**
 * An event of the API: when and where, its pictures, speakers and schedule, its subscription state
 * (or the outside page that takes it), its contacts, its ticket types, the questions asked per
 * ticket and, for a paid event, the payment methods it takes.
 */
data class EventResponse(
    val id: Int = 0,
    val name: String? = null,
    val start: String? = null,
    val end: String? = null,
    val description: String? = null,
    val image: String? = null,
    val gallery: List<String>? = null,
    val location: EventLocationResponse? = null,
    @SerializedName("is_online") val isOnline: Boolean? = null,
    @SerializedName("subscription_status") val subscriptionStatus: String? = null,
    @SerializedName("available_tickets") val availableTickets: Int? = null,
    @SerializedName("external_subscription_url") val externalSubscriptionUrl: String? = null,
    @SerializedName("limit_date") val limitDate: String? = null,
    val phone: String? = null,
    val whatsapp: String? = null,
    val email: String? = null,
    val site: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    val speakers: List<EventSpeakerResponse>? = null,
    val schedules: List<EventScheduleResponse>? = null,
    @SerializedName("ticket_types") val ticketTypes: List<EventTicketTypeResponse>? = null,
    @SerializedName("additional_fields") val additionalFields: List<EventTicketInfoFieldResponse>? = null,
    @SerializedName("pay_to_participate") val payToParticipate: Boolean? = null,
    @SerializedName("payment_options") val paymentOptions: DonationPaymentOptionsResponse? = null,
    val currency: String? = null,
)

/** Where an event takes place. */
data class EventLocationResponse(
    val name: String? = null,
    val address: String? = null,
    val number: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)

/** A speaker of an event. */
data class EventSpeakerResponse(
    val name: String? = null,
    val summary: String? = null,
    val date: String? = null,
    val place: String? = null,
    val phone: String? = null,
    val photo: String? = null,
    val site: String? = null,
)

/** A block of an event's time schedule. */
data class EventScheduleResponse(
    val start: String? = null,
    val end: String? = null,
    val label: String? = null,
    val name: String? = null,
)

/** A kind of ticket: its price, how many are left, the buyer's limit and when it is on sale. */
data class EventTicketTypeResponse(
    val id: Int = 0,
    val name: String? = null,
    val price: Double? = null,
    @SerializedName("discounted_price") val discountedPrice: Double? = null,
    val quantity: Int? = null,
    @SerializedName("limit_per_user") val limitPerUser: Int? = null,
    @SerializedName("limited_purchase_mode") val limitedPurchaseMode: String? = null,
    @SerializedName("sale_start") val saleStart: String? = null,
    @SerializedName("sale_end") val saleEnd: String? = null,
)

/** A question asked for each ticket; a choice question has its options. */
data class EventTicketInfoFieldResponse(
    val type: String? = null,
    val key: String? = null,
    val label: String? = null,
    val required: Boolean? = null,
    val options: List<EventTicketInfoFieldOptionResponse>? = null,
    val field: String? = null,
)

/** One option of a choice question. */
data class EventTicketInfoFieldOptionResponse(val id: Int = 0, val text: String? = null)
