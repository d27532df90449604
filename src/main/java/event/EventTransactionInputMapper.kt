/*
 * Hands over the field file response's resource URI, which may be null, as the stored answer of an
 * attendee field.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse

/**
 * The stored file of an attendee field as the field's value: its resource URI. The module puts it
 * in the file-response slot of the event repository.
 */
class EventTransactionInputMapper : EntityMapper<EventTicketInfoFieldFileResponse, String?> {
    override fun map(input: EventTicketInfoFieldFileResponse) = input.resourceUri
}
