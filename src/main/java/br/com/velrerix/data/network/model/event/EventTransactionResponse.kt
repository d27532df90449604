package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * A ticket purchase of the API, with the codes a bank slip or Pix is paid with.
 */
data class EventTransactionResponse(
    val id: Int = 0,
    val method: String? = null,
    val status: String? = null,
    val value: Double? = null,
    val currency: String? = null,
    val digits: String? = null,
    @SerializedName("digits_raw") val digitsRaw: String? = null,
    @SerializedName("pix_key") val pixKey: String? = null,
    @SerializedName("pix_qr_code") val pixQrCode: String? = null,
    val event: EventTransactionEventResponse? = null,
    val tickets: List<EventTransactionTicketResponse>? = null,
)

/** The event of a purchase, with the fields the purchase list asks for. */
data class EventTransactionEventResponse(
    val id: Int = 0,
    val name: String? = null,
    val start: String? = null,
    val end: String? = null,
    val location: EventLocationResponse? = null,
)

/** A ticket of a purchase: its code, which its QR code holds. */
data class EventTransactionTicketResponse(
    val id: Int = 0,
    val code: String? = null,
)
