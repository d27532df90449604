/*
 * Builds the request from the purchase input. The arguments go to EventTransactionRequest by
 * position, so their order must match its constructor: event id, tickets, method, amount,
 * currency, payer data.
 */
package event

import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventTransactionPaymentRequest
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import checkout.PaymentRequest
import evententity.EventTransactionTicket

/**
 * A ticket purchase as the API takes it: the event's id, the tickets through [tickets], the
 * payment's method and amount, and the payer's data through [payment]. The module puts it in the
 * purchase-request slot of the event repository.
 */
class EventAmountListMapper(
    private val tickets: ListMapper<EventTransactionTicket, EventTransactionTicketRequest>,
    private val payment: NullableMapper<PaymentRequest, EventTransactionPaymentRequest>,
) : EntityMapper<EventTransactionInput, EventTransactionRequest> {
    /**
     * A non-numeric event id such as "12a" becomes null, while "12" becomes 12. Without a payment,
     * the method, amount and currency are null and the payment mapper receives null. A null ticket
     * list stays null.
     */
    override fun map(input: EventTransactionInput) = EventTransactionRequest(
        input.eventId?.toIntOrNull(),
        input.tickets?.let { tickets.map(it) },
        input.payment?.method,
        input.payment?.amount?.amount?.toDouble(),
        input.payment?.amount?.currency?.name,
        payment.map(input.payment),
    )
}
