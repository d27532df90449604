/*
 * Copies a file submitted for an attendee field into the request the API receives, one value for
 * one value.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest

/**
 * The file of an attendee field as the API takes it; the module puts it in the file-submit slot of
 * the event repository.
 */
class EventTransactionResponseMapper : EntityMapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest> {
    /**
     * Arguments are passed by position in the order type, media type, data, description;
     * reordering either constructor would swap strings silently.
     */
    override fun map(input: EventTicketInfoFieldFileSubmit) =
        EventTicketInfoFieldFileRequest(input.type, input.mediaType, input.data, input.description)
}
