/*
 * Both texts are worked out once, at construction.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import eventdata.EventTicketType

/**
 * A line of the purchase summary: how many tickets of a type, and what they cost together.
 */
class EventTicketPurchaseSummaryModel(val entity: EventTicketType, val quantity: Int, context: Context? = null) {
    val title: String = "${quantity}x ${entity.title}"

    /**
     * The unit amount times the quantity, so 3 at 25.00 gives 75.00; a type with no price gives an
     * empty string.
     */
    val price: String = entity.price?.let { it.copy(amount = it.amount.multiply(java.math.BigDecimal(quantity))).toString() }.orEmpty()
}
