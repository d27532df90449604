/*
 * Converts a schedule response into its date, time range, label and name, using empty text for
 * missing values.
 */
package event

import app.datetime.DefaultDateTime
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventScheduleResponse
import eventdata.EventDateRange
import eventdata.EventMoment
import eventdata.EventSchedule

/** A block of an event's time schedule: its day, its hours, its label and its name. */
class EventDateMapper : EntityMapper<EventScheduleResponse, EventSchedule> {
    override fun map(input: EventScheduleResponse): EventSchedule {
        // A missing start becomes an empty string, used for the day and for both ends. A missing
        // end falls back to the start, so that block spans no time.
        val start = input.start.orEmpty()
        return EventSchedule(
            DefaultDateTime(start),
            EventDateRange(EventMoment(start), EventMoment(input.end ?: start)),
            input.label.orEmpty(),
            input.name.orEmpty(),
        )
    }
}
