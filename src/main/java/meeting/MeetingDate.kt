/*
 * Wraps a Calendar so that screens read a meeting's fields and formatted strings without handling
 * the calendar.
 */
package meeting

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A meeting's date and hour, read in the device's zone; toString gives "dd/MM/yyyy".
 */
class MeetingDate(private val calendar: Calendar) {
    val day: Int get() = calendar.get(Calendar.DAY_OF_MONTH)
    val hour: Int get() = calendar.get(Calendar.HOUR_OF_DAY)
    val timeInMillis: Long get() = calendar.timeInMillis
    val weekDay: String get() = format("EEEE")

    /**
     * A new SimpleDateFormat is built on each call with the device locale, so the weekday follows
     * the device language.
     */
    fun format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)

    override fun toString() = format("dd/MM/yyyy")

    companion object {
        // Parses in the device's default zone; text that does not match the pattern makes parse
        // throw ParseException.
        fun parse(date: String) = MeetingDate(
            Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)!! },
        )
    }
}
