/*
 * Builds one ticket request from the ticket type id and its answers, with each answer converted by
 * the injected fields mapper. With EventCategoryMapper injected, every answer keeps its five
 * values.
 */
package event

import app.mapping.EntityMapper
import app.mapping.ListMapper
import br.com.velrerix.data.network.model.event.EventTransactionFieldRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import evententity.EventTransactionField
import evententity.EventTransactionTicket

/**
 * One ticket of a purchase as the API takes it: its type and, through [fields], its answers.
 */
class EventCategoryListMapper(
    private val fields: ListMapper<EventTransactionField, EventTransactionFieldRequest>,
) : EntityMapper<EventTransactionTicket, EventTransactionTicketRequest> {
    override fun map(input: EventTransactionTicket) = EventTransactionTicketRequest(input.ticketTypeId, fields.map(input.fields))
}
