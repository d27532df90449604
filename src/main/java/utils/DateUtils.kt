package utils

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Dates of the API (yyyy-MM-dd, or with a time after it) shown in the app's language.
 */
object DateUtils {
    private val locale = Locale("pt", "BR")

    /** The date part of [value] in [pattern]; null when it is not a date. */
    fun formatDate(pattern: String, value: String?): String? =
        try {
            LocalDate.parse(value.orEmpty().take(10)).format(DateTimeFormatter.ofPattern(pattern, locale))
        } catch (_: Exception) {
            null
        }

    /** The full name of the weekday, e.g. "terça-feira". */
    fun getDayOfWeekName(date: LocalDate?): String? = date?.dayOfWeek?.getDisplayName(TextStyle.FULL, locale)

    /** Today in yyyy-MM-dd, as the API takes it. */
    fun today(): String = LocalDateTime.now().toLocalDate().toString()
}
