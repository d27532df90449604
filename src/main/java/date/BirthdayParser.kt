/*
 * Turns a masked birthday into a Calendar in three steps the caller chains: keep the digits, add a
 * century to a six-digit result, then parse strictly.
 */
package date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads a birthday typed as day, month and year digits (ddMMyyyy, or ddMMyy with the century left
 * out).
 */
object BirthdayParser {
    /** The digits of the text, without the mask's slashes. */
    fun normalize(birthday: String) = birthday.filter { it.isDigit() }

    /** A two-digit year gets the given century: "010522" with "20" is "01052022". */
    fun withCentury(digits: String, century: String) =
        if (digits.length == 6) digits.take(4) + century + digits.drop(4) else digits

    /** The date of ddMMyyyy digits; a day or month out of range throws. */
    fun toCalendar(digits: String): Calendar = Calendar.getInstance().apply {
        // Strict parsing throws a ParseException on day 31 of a 30-day month rather than rolling
        // it over; the time becomes midnight in the default zone.
        time = SimpleDateFormat("ddMMyyyy", Locale.ROOT).apply { isLenient = false }.parse(digits)!!
    }
}
