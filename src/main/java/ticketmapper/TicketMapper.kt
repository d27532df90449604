/*
 * Turns each ticket into a Bundle of id, title and price, keeping the list's order and size.
 */
package ticketmapper

import android.os.Bundle
import eventdata.EventTicketType

/**
 * The tickets of a purchase as analytics items: one per ticket, with its type and price.
 */
class TicketMapper {
    fun mapTickets(tickets: List<EventTicketType>): List<Bundle> = tickets.map {
        Bundle().apply {
            putString("item_id", it.id.toString())
            putString("item_name", it.title)
            // A missing price or amount is sent as 0.0.
            putDouble("price", it.price?.amount?.toDouble() ?: 0.0)
        }
    }
}
