/*
 * Formats the hours of one event schedule for display. Both range methods pass the start and end
 * hour strings through formatTime. One then fills a localized resource with them, and the other
 * joins them with a bullet. The label and name getters read the schedule directly.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.R.string as StringIds
import eventdata.EventSchedule

class EventDatesFormatter(
    val entity: EventSchedule
) {
    fun getFormattedDateRange(context: Context): String {
        val formattedStartDate = formatTime(entity.dateInterval.startDate.getHour())
        val formattedEndDate = formatTime(entity.dateInterval.endDate.getHour())
        // The start and end hours fill the resource's placeholders in that order, and the string
        // is resolved through the application context.
        return context.applicationContext.resources.getString(StringIds.event_calendar_formatted_date, formattedStartDate, formattedEndDate)
    }

    fun getTimeRange(): String {
        val formattedStartDate = formatTime(entity.dateInterval.startDate.getHour())
        val formattedEndDate = formatTime(entity.dateInterval.endDate.getHour())
        // The result ends with a colon after the end time, for example "10h • 12h30:".
        return "$formattedStartDate \u2022 $formattedEndDate:"
    }

    // remove os segundos e troca HH:mm por HHh (minutos zerados) ou HHhmm
    fun formatTime(hour: String): String {
        // A value with two or more colons loses its last segment, so "10:30:00" becomes "10:30",
        // while "10:30" stays as it is.
        val formattedHour = hour.run {
            val count = hour.count { char -> char == ':' }
            if (count > 1) {
                hour.substringBeforeLast(":")
            } else {
                hour
            }
        }

        // Only the last two characters are checked, so "10:00" gives "10h" and "10:30" gives
        // "10h30". A value with no colon that ends in "00", such as "1200", becomes "1200h".
        return formattedHour.substring(formattedHour.length - 2).run {
            return if (this == "00") {
                formattedHour.substringBeforeLast(":") + "h"
            } else {
                formattedHour.replace(':', 'h')
            }
        }
    }

    fun getDateLabel(): String {
        return entity.label
    }

    fun getDisplayName(): String {
        // Falls back to the label only when the name is the empty string.
        return entity.name.ifEmpty { entity.label }
    }
}
