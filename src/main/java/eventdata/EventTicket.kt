/*
 * A bought ticket and the event it belongs to are all Serializable data classes, so a ticket can
 * be passed whole. EventDetails also tells whether its event is over.
 */
package eventdata

import br.com.velrerix.domain.model.currency.Money
import java.io.Serializable

/**
 * A ticket bought for an event: its code, its holder, its type and price, its buyer and how it was
 * paid.
 */
data class EventTicket(
    val id: Int,
    val code: String?,
    val ticketOwnerName: String?,
    val details: EventDetails?,
    val ticketType: EventTicketType?,
    val price: Money?,
    val buyer: EventBuyer?,
    val paymentStatus: String?,
    val paymentType: String?,
    val payment: EventTicketPayment?,
) : Serializable

/**
 * The event a ticket or purchase is for: its title, its place and its dates.
 */
data class EventDetails(val title: String?, val location: EventPlace?, val dateInterval: EventDateRange?) : Serializable {
    /**
     * date is only another name for dateInterval. isFinished is false when there is no range or no
     * end, and it parses the end again on each call.
     */
    val date: EventDateRange? get() = dateInterval

    /** True once the event has ended. */
    fun isFinished(): Boolean = dateInterval?.endDate?.let { app.datetime.DefaultDateTime(it.iso).isInPast() } ?: false
}

/**
 * The place's name and address as the API gives them, both optional.
 */
data class EventPlace(val name: String?, val address: String?) : Serializable

/**
 * Only the buyer's name is kept.
 */
data class EventBuyer(val name: String?) : Serializable

/**
 * A free-text description of how the ticket was paid.
 */
data class EventTicketPayment(val description: String?) : Serializable
