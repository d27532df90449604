/*
 * Turns a per-ticket question from the API into the form field the purchase asks, using empty text
 * where a string is missing.
 */
package event

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse
import entities.EventTicketInfoField
import entities.EventTicketInfoFieldOption
import entities.EventTicketInfoFieldOptions
import entities.EventTicketInfoFieldOrigin

/** A question asked for each ticket: its kind, key, label, whether it must be answered, its options. */
class EventTicketInfoMapper : EntityMapper<EventTicketInfoFieldResponse, EventTicketInfoField> {
    /**
     * required is true only for an explicit true, so null reads as optional. Options exist only
     * when the response has a list, and they carry the raw, possibly null, label. An origin exists
     * only when field is set.
     */
    override fun map(input: EventTicketInfoFieldResponse) = EventTicketInfoField(
        input.type.orEmpty(),
        input.key.orEmpty(),
        input.label.orEmpty(),
        input.required == true,
        input.options?.let { o -> EventTicketInfoFieldOptions(input.label, o.map { EventTicketInfoFieldOption(it.id, it.text) }) },
        input.field?.let(::EventTicketInfoFieldOrigin),
    )
}
