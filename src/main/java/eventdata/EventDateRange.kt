/*
 * Wraps raw ISO strings of an event's start and end and formats them only when read.
 */
package eventdata

import android.content.Context
import app.datetime.DateInterval
import app.datetime.DefaultDateTime
import java.io.Serializable

/**
 * A moment of an event as the API writes it (ISO, "yyyy-MM-ddTHH:mm:ss"), read as its day, its
 * hour and its weekday.
 */
class EventMoment(val iso: String) : Serializable {
    /**
     * Parses iso again on every read; nothing is cached.
     */
    val day: String get() = DefaultDateTime(iso).format2("dd/MM/yyyy")

    /**
     * Takes the text after 'T', cut to eight characters, so an input ending in T19:30:00Z gives
     * 19:30:00; with no 'T' it is empty.
     */
    val hour: String @JvmName("hourText") get() = iso.substringAfter('T', "").take(8)

    /**
     * getHour clashes on the JVM with the property's getter, hence the hourText name above.
     */
    fun getHour(): String = hour

    fun getWeekDayName(): String = DefaultDateTime(iso).weekdayName
}

/**
 * The start and end of an event, a schedule block or a ticket's event.
 */
class EventDateRange(val startDate: EventMoment, val endDate: EventMoment) : Serializable {
    /**
     * Formats through DateInterval with the raw ISO strings of both ends.
     */
    fun getDisplayText(context: Context): String = DateInterval(startDate.iso, endDate.iso).getDisplayText(context)
}
