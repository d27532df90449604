/*
 * Builds an EventTransaction from a transaction response. The method and status strings are
 * matched against enums, and the event's name, place and dates become EventDetails. Each ticket
 * keeps only its id and code, plus the purchase's own status and method. The private helpers do
 * the status lookup and the date range.
 */
package event

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import eventdata.EventDateRange
import eventdata.EventDetails
import eventdata.EventMoment
import eventdata.EventPlace
import eventdata.EventTicket
import eventdata.EventTransactionStatus
import payment.PaymentInfo
import payment.PaymentStatusMapper

/**
 * A ticket purchase of the API: how it is paid and where its payment stands, with the bank slip
 * or Pix code, its event and its tickets (their codes).
 */
class EventSearchMapper(
    private val ticketListMapper: NullableListMapper<*, *>,
    private val fieldFileMapper: NullableMapper<*, *>,
    private val statusMapper: PaymentStatusMapper,
) : EntityMapper<Any?, Any?> {
    /**
     * The cast is unchecked, so null or any other type throws instead of returning.
     */
    override fun map(input: Any?): Any? = (input as EventTransactionResponse).let {
        // The status string is read three ways: PaymentStatusMapper for the payment, the enum
        // match for status, and an exact comparison for paid. So "PAID" gives status PAID but paid
        // false.
        EventTransaction(
            id = it.id,
            payment = PaymentInfo(
                PaymentMethod.entries.firstOrNull { m -> m.name.equals(it.method, true) } ?: PaymentMethod.UNKNOWN,
                statusMapper.map(it.status),
            ),
            digits = it.digits,
            digitsRaw = it.digitsRaw,
            pixKey = it.pixKey,
            pixQrCode = it.pixQrCode,
            value = it.value,
            currency = it.currency,
            eventId = it.event?.id,
            ticketIds = it.tickets?.map { t -> t.id },
            status = status(it.status),
            paid = it.status == "paid",
            details = it.event?.let { e -> EventDetails(e.name, EventPlace(e.location?.name, e.location?.address), range(e.start, e.end)) },
            tickets = it.tickets?.map { t -> EventTicket(t.id, t.code, null, null, null, null, null, it.status, it.method, null) },
        )
    }

    /**
     * Case-insensitive match, so "pending" gives PENDING; null or an unknown name gives UNKNOWN.
     */
    private fun status(name: String?) = EventTransactionStatus.entries.firstOrNull { it.name.equals(name, true) } ?: EventTransactionStatus.UNKNOWN

    /**
     * A range needs both ends; with either missing the details carry no dates.
     */
    private fun range(start: String?, end: String?) = if (start != null && end != null) EventDateRange(EventMoment(start), EventMoment(end)) else null
}
