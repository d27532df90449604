package eventdata

import java.math.BigDecimal

/** A line of a ticket order: how many tickets under which label, and their price. */
data class EventOrder(val price: EventOrderPrice, val quantity: Int, val ticketLabel: String?)

/** The price of an order line, in its currency. */
data class EventOrderPrice(val currency: EventOrderAmount)

/** An amount and its currency code ("BRL"). */
data class EventOrderAmount(val amount: BigDecimal, val code: String)
