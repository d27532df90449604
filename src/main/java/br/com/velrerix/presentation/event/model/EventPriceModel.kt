/*
 * Formats a ticket type's price and quantity for display, with a localized label for free tickets.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.currency.Money
import eventdata.EventTicketType
import java.math.BigDecimal

class EventPriceModel(
    private val price: EventTicketType,
    private val quantity: Int,
    private val context: Context
) {
    val priceText: String
        get() {
            // A missing price is treated as zero in the default currency, so it shows as free.
            val money = price.price ?: Money(0, Money.defaultCurrency())

            return when {
                // compareTo ignores scale, so 0.00 counts as zero where equals would not;
                // non-fixed prices show the minimum price, or empty if there is none.
                money.amount.compareTo(BigDecimal.ZERO) == 0 -> {
                    context.getString(StringIds.event_filter_item_free_to_participate)
                }

                price.isFixedPrice -> {
                    money.toString()
                }

                else -> {
                    price.minimumPrice?.toString() ?: ""
                }
            }
        }

    val quantityText: String
        get() = "x$quantity"

    fun getCurrencyCode(): String {
        return price.currencyCode
    }
}
