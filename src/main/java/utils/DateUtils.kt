/*
 * Converts between text dates and Date values in two ways. SimpleDateFormat patterns in the
 * default locale serve getDateFromString, parseDate and getString, while java.time ISO parsers
 * serve getDateFromDateIso. formatDate chains the strict yyyy-MM-dd parse with getString. Parse
 * failures become null, except in parseDate, which lets ParseException escape.
 */
package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date conversions between the API's text forms and what the screens show.
 */
object DateUtils {

    /** Rewrites an ISO date (yyyy-MM-dd) in [pattern]; null when it is not one. */
    @JvmStatic
    fun formatDate(pattern: String, date: String?): String? =
        date?.let { getDateFromString(it, "yyyy-MM-dd") }?.let { getString(it, pattern) }

    /** The weekday's full name in the app's language, e.g. "domingo". */
    @JvmStatic
    fun getDayOfWeekName(date: LocalDate?): String? =
        date?.dayOfWeek?.getDisplayName(TextStyle.FULL, Locale("pt", "BR"))

    /** Today in yyyy-MM-dd, as the API takes it. */
    @JvmStatic
    fun today(): String = LocalDate.now().toString()

    /** Throws ParseException when [value] does not follow [pattern]. */
    @JvmStatic
    fun parseDate(value: String, pattern: String): Calendar =
        Calendar.getInstance().apply { time = SimpleDateFormat(pattern, Locale.getDefault()).parse(value)!! }

    /**
     * Formats in the device's default time zone and locale. A new SimpleDateFormat is made on each
     * call, so no instance of that unsynchronised class is shared.
     */
    @JvmStatic
    fun getString(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun getDateFromString(value: String, pattern: String): Date? = try {
        // isLenient = false rejects out-of-range fields such as month 13. However, parse reads
        // from the start and ignores trailing text, so a date followed by a time still parses.
        SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(value)
    } catch (e: ParseException) {
        null
    }

    /** Reads an ISO-8601 date-time, with or without an offset (then local time); null otherwise. */
    @JvmStatic
    fun getDateFromDateIso(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        // The first parse needs an offset or Z. Without one, the text is read as a local date-time
        // in the device's zone, and any other text ends as null.
        return runCatching { Date.from(OffsetDateTime.parse(value).toInstant()) }
            .recoverCatching { Date.from(LocalDateTime.parse(value).atZone(ZoneId.systemDefault()).toInstant()) }
            .getOrNull()
    }
}
