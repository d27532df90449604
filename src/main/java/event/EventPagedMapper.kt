/*
 * Builds the app's ticket type from one ticket-type response, putting both amounts into one
 * currency and reading the purchase mode and sale window from plain strings.
 */
package event

import app.datetime.DefaultDateTime
import app.mapping.EntityMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import eventdata.EventSalePeriod
import eventdata.EventTicketType

/**
 * A kind of ticket of an event: its price and discounted price, how many are left, the buyer's
 * limit and when it is on sale.
 */
class EventPagedMapper(private val membersMapper: NullableMapper<*, *>) : EntityMapper<EventTicketTypeResponse, EventTicketType> {
    override fun map(input: EventTicketTypeResponse): EventTicketType {
        // One currency, the default, is shared by the price and the discounted price, so the two
        // can be compared directly.
        val currency = Money.defaultCurrency()
        val price = input.price?.let { Money(it, currency) }
        val discounted = input.discountedPrice?.let { Money(it, currency) }
        // price and fullPrice get the same Money. hasDiscount is true whenever a discounted price
        // came, even one equal to the price. The mode name matches case-insensitively, and a null
        // or unknown name falls back to UNLIMITED. A sale period exists only when both ends
        // arrive, so one missing end leaves no sale window at all.
        return EventTicketType(
            input.id,
            input.name.orEmpty(),
            price = price,
            fullPrice = price,
            discountedPrice = discounted,
            hasDiscount = discounted != null,
            quantity = input.quantity,
            limitPerUser = input.limitPerUser,
            limitedPurchaseMode = TicketTypeLimitedPurchaseMode.entries.firstOrNull { it.name.equals(input.limitedPurchaseMode, true) }
                ?: TicketTypeLimitedPurchaseMode.UNLIMITED,
            dateInterval = if (input.saleStart != null && input.saleEnd != null)
                EventSalePeriod(DefaultDateTime(input.saleStart), DefaultDateTime(input.saleEnd)) else null,
        )
    }
}
