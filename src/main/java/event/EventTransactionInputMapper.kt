package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse
import br.com.velrerix.presentation.event.model.FileInfoModel
import entities.EventFile

/**
 * The stored file of an attendee field, as the upload's answer that fills the field: its resource
 * URI names it (the field's value) and says where it is. The module puts it in the file-response
 * slot of the event repository.
 */
class EventTransactionInputMapper : EntityMapper<EventTicketInfoFieldFileResponse, FileInfoModel> {
    override fun map(input: EventTicketInfoFieldFileResponse) = FileInfoModel(EventFile(input.resourceUri.orEmpty(), input.resourceUri))
}
