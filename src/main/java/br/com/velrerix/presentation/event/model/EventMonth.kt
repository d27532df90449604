package br.com.velrerix.presentation.event.model

import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Wrapper model for events belonging to the same month (and year).
 *
 * @property month 0-based month value.
 * @property year the year.
 * @property eventList the events of this month.
 */
class EventMonth(
    val month: Int,
    val year: Int,
    val eventList: List<EventModel>
) {
    /**
     * Capitalized month name followed by "/" and the year.
     * Empty string when [month] is outside the valid 0-based range.
     */
    val label: String =
        if (month in 0..11) {
            "${DateFormatSymbols().months[month].replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }}/$year"
        } else {
            ""
        }
}
