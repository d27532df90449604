/*
 * Wraps one EventOrder for a row binding; the texts are worked out again on every read, and
 * onClick hands the same event back to the listener.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.presentation.event.adapters.EventAdapterListener
import events.EventOrder
import java.util.Locale

/**
 * One event of an event list row: its name, its start and its place; a tap goes to the listener.
 */
class EventItemViewModel(
    val event: EventOrder,
    private val listener: EventAdapterListener,
) {
    val title: String get() = event.name.orEmpty()

    /** Weekday, day and short month, a bullet, then the 24-hour start time. */
    val dateLabel: String
        get() = event.dateRange.start.format("EEE dd/MMM \u2022 HH:mm'H'")
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * A non-null locationName wins even when blank; otherwise the city, and "" when both are null.
     */
    val locationLabel: String get() = event.locationName ?: event.city.orEmpty()

    fun onClick() = listener.onEventClick(event)
}
