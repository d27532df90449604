/*
 * Describes a ticket option of an event: its price or minimum price, stock, per-buyer limits, sale
 * window and the small groups offered. purchaseLimit is 1 unless given.
 */
package eventdata

import br.com.velrerix.presentation.smallgroup.model.SmallGroupModel
import app.datetime.DateTime
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.event.TicketTypeLimitedPurchaseMode
import java.io.Serializable

/**
 * A kind of ticket of an event: its price (and discounted price), how many are left (null is
 * unlimited), how many one buyer may take, and when it is on sale.
 */
data class EventTicketType(
    val id: Int,
    val title: String,
    val price: Money? = null,
    val fullPrice: Money? = null,
    val discountedPrice: Money? = null,
    val hasDiscount: Boolean = false,
    val quantity: Int? = null,
    val limitPerUser: Int? = null,
    val limitedPurchaseMode: TicketTypeLimitedPurchaseMode = TicketTypeLimitedPurchaseMode.UNLIMITED,
    val purchaseLimit: Int = 1,
    val dateInterval: EventSalePeriod? = null,
    val smallGroups: List<SmallGroupModel>? = null,
    val minimumPrice: Money? = null,
) : Serializable {
    /** A ticket type with a minimum price lets the buyer pay more; otherwise its price is fixed. */
    val isFixedPrice: Boolean get() = minimumPrice == null

    /**
     * The price's currency name comes first, then the minimum price's currency, then the default.
     * So a ticket priced only by a minimum still reports that minimum's currency.
     */
    val currencyCode: String get() = (price ?: minimumPrice)?.currency?.name ?: Money.defaultCurrency().name
}

/**
 * When a ticket type is on sale.
 */
data class EventSalePeriod(val startDate: DateTime, val endDate: DateTime) : Serializable
