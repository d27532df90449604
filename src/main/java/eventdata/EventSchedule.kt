package eventdata

import app.datetime.DateTime

/**
 * One block of an event's time schedule: its day, its hours, its label and its name.
 */
data class EventSchedule(
    val date: DateTime,
    val dateInterval: EventDateRange,
    val label: String,
    val name: String,
)
