/*
 * Turns a speaker response into an EventSite and lets any other input through as it was.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventSpeakerResponse
import entities.EventSite

/** A speaker of an event: name, summary, when and where, phone, photo and page. */
class EventTitleMapper : EntityMapper<Any?, Any?> {
    /**
     * With as?, a non-speaker input reaches the elvis and is returned as it is instead of
     * throwing. Missing text fields become empty, while photo and site stay nullable.
     */
    override fun map(input: Any?): Any? = (input as? EventSpeakerResponse)?.let {
        EventSite(it.name.orEmpty(), it.summary.orEmpty(), it.date.orEmpty(), it.place.orEmpty(), it.phone.orEmpty(), it.photo, it.site)
    } ?: input
}
