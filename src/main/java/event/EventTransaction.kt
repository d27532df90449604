package event

import payment.PaymentInfo

/**
 * A ticket purchase: its payment and, for bank slip or Pix, the code the buyer pays with.
 */
data class EventTransaction(
    val id: Int,
    val payment: PaymentInfo,
    val digits: String?,
    val digitsRaw: String?,
    val pixKey: String?,
    val pixQrCode: String?,
    val value: Double?,
    val currency: String?,
    val eventId: Int?,
    val ticketIds: List<Int>?,
)
