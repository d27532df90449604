/*
 * Copies type, value, image, upload and choice id by position into the request. Nothing is checked
 * or defaulted, so each value passes through exactly as held.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTransactionFieldRequest
import evententity.EventTransactionField

/**
 * One answer of a ticket as the API takes it.
 */
class EventCategoryMapper : EntityMapper<EventTransactionField, EventTransactionFieldRequest> {
    override fun map(input: EventTransactionField) =
        EventTransactionFieldRequest(input.type, input.value, input.image, input.upload, input.choiceId)
}
