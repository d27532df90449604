/*
 * Wraps each gallery URL string in an EventImage, unchanged and unchecked.
 */
package event

import app.mapping.EntityMapper
import events.EventImage

/** A picture of an event's gallery, by its URL. */
class EventImageMapper : EntityMapper<String, EventImage> {
    override fun map(input: String) = EventImage(input)
}
