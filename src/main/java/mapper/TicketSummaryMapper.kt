/*
 * Collapses the tickets of a purchase into summary lines, one line for each ticket type id.
 */
package mapper

import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseSummaryModel

/** The tickets of a purchase as summary lines: one a ticket type, with how many of it. */
class TicketSummaryMapper {
    /**
     * Lines follow first appearance: tickets A, B, A give A with 2 and then B with 1, each line
     * using the first entity of its group.
     */
    fun map(tickets: List<EventTicketPurchaseModel>): List<EventTicketPurchaseSummaryModel> =
        tickets.groupBy { it.entity.id }.values.map { EventTicketPurchaseSummaryModel(it.first().entity, it.size) }
}
