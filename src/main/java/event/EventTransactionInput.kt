package event

import checkout.PaymentRequest
import evententity.EventTransactionTicket

/**
 * What a ticket purchase sends: the event, its tickets with their answers and, unless the purchase
 * is free, its payment.
 */
data class EventTransactionInput(
    val eventId: String?,
    val tickets: List<EventTransactionTicket>?,
    val payment: PaymentRequest?,
) {
    /** Without a payment the purchase is free. */
    val paymentId: String? get() = payment?.let { it.paymentId ?: it.method }
}
