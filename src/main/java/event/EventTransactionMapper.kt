/*
 * Copies an API category's id, name and description into an EventCategory.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventCategoryResponse
import eventdata.EventCategory

/**
 * Maps one event category of the API; the module puts it in the category slot of the event
 * repository. A missing name or description reads as empty.
 */
class EventTransactionMapper : EntityMapper<EventCategoryResponse, EventCategory> {
    /**
     * The id goes through as it came; only the two text fields get the empty fallback.
     */
    override fun map(input: EventCategoryResponse) =
        EventCategory(input.id, input.name.orEmpty(), input.description.orEmpty())
}
