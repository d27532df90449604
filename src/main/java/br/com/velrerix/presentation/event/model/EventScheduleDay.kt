package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.R.string as StringIds
import eventdata.EventSchedule

/**
 * Represents a schedule day with events.
 * @property date The date of the schedule day.
 * @property scheduleItems The list of schedule items for the day.
 */
class EventScheduleDay(
    val date: String,
    private val eventScheduleList: List<EventSchedule>
) {

    /**
     * Recomputed on every read, so each access builds a new list of fresh formatter objects;
     * callers comparing by identity see different instances.
     */
    val scheduleItems: List<EventDatesFormatter> get() {
        return eventScheduleList.map {
            EventDatesFormatter(it)
        }
    }

    /**
     * Formats the title of the schedule day.
     *
     * @param context The context used to retrieve the string resource.
     * @return The formatted title of the schedule day.
     */
    fun formatTitle(context: Context): String {
        // Resolves through the application context, so the title uses application-level resources
        // rather than any activity-specific configuration.
        return context.applicationContext.resources.getString(
            StringIds.event_detail_time_schedule_info_title,
            date
        )
    }
}
