/*
 * Parses API date-times by trying the pattern with seconds first and then the one without. Each
 * attempt uses a fresh formatter in the device's default time zone, since no zone is set.
 */
package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils2 {
    /**
     * Reads an ISO date-time of the API ("2026-12-06T10:00:00", seconds optional); null or
     * unreadable text gives null.
     */
    @JvmStatic
    fun getDateFromDateIso(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        // parse reads from the start of the text and ignores anything after the last pattern
        // field, so a zone or fraction after the seconds still matches the first pattern.
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(date)
            } catch (e: ParseException) {
            }
        }
        return null
    }
}
