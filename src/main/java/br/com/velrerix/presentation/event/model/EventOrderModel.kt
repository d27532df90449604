/*
 * Exposes an order's amount, currency code, quantity and ticket label as display values.
 */
package br.com.velrerix.presentation.event.model

import eventdata.EventOrder

class EventOrderModel(
    val entity: EventOrder
) {
    fun getAmount() = entity.price.currency.amount.toString()

    /**
     * Keeps only the first three characters of the currency code.
     */
    fun getCurrencyCode() = entity.price.currency.code.substring(0, 3)

    fun getQuantity() = entity.quantity

    fun getLabel() = entity.ticketLabel
}
