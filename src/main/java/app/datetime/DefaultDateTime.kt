/*
 * Wraps a mutable LocalDateTime and exposes it through the DateTime interface as calendar parts,
 * localized names, formatted text, epoch millis and comparisons. Localized text uses the device's
 * default Locale, and two instances compare equal when they fall on the same calendar day,
 * whatever their time.
 */
package app.datetime

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

class DefaultDateTime(
    private var dateTime: LocalDateTime
) : DateTime {

    constructor(): this(LocalDateTime.now())

    /**
     * Delegates with the current time first, then replaces it with the parsed ISO local date-time;
     * text that fails to parse leaves the current time instead of throwing.
     */
    constructor(date: String) : this(LocalDateTime.now()) {
        dateTime = try {
            LocalDateTime.parse(date)
        } catch (e: DateTimeParseException) {
            LocalDateTime.now()
        }
    }

    /**
     * toIsoString yields the date, a "T", then the time, so keeping the text before "T" leaves
     * only the date part.
     */
    override fun getIsoDate() = toIsoString().substringBefore('T')

    /**
     * Week days are identified by integer values from 0 to 6. 0 corresponds to Saturday and 1 to Sunday.
     */
    override fun getWeekdayIndex() = (dateTime.dayOfWeek.value + 1) % 7

    /**
     * The localized name is lowercased and then only its first character is titlecased, so the
     * name reads with a single leading capital.
     */
    override fun getWeekdayName(): String = dateTime.dayOfWeek.getDisplayName(
        TextStyle.FULL,
        Locale.getDefault()
    )
        .lowercase(Locale.getDefault())
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }

    override fun getYear() = dateTime.year

    override fun isInPast(): Boolean {
        return isBefore(DefaultDateTime())
    }

    override fun getMonth() = dateTime.monthValue

    /**
     * The stored local time is read as being at offset -03:00, whatever the device zone, before
     * converting to milliseconds.
     */
    override fun getEpochMillis(): Long = dateTime
        .toInstant(ZoneOffset.of("-03:00"))
        .toEpochMilli()

    /**
     * Hour 9 and minute 5 give "09:05".
     */
    override fun getTimeText(): String = "${hour.twoDigitText()}:${getMinute().twoDigitText()}"

    override fun getDayOfMonth() = dateTime.dayOfMonth

    override fun format2(format: String): String =
        dateTime.format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))

    override fun getHour(): Int = dateTime.hour

    override fun toIsoString(): String = dateTime.toString()

    override fun getMonthName(): String = dateTime.month
        .getDisplayName(TextStyle.FULL, Locale.getDefault())
        .lowercase(Locale.getDefault())
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }

    override fun isSameDay(otherDate: DateTime): Boolean {
        return dayOfMonth == otherDate.dayOfMonth
                && month == otherDate.month
                && year == otherDate.year
    }

    fun getMinute(): Int = dateTime.minute

    fun isBefore(otherDate: DateTime): Boolean {
        return dateTime.isBefore(LocalDateTime.parse(otherDate.toIsoString()))
    }

    /**
     * Expects three colon-separated numbers: "14:30:05" sets hour 14, minute 30 and second 5; a
     * non-numeric part makes toInt throw.
     */
    fun setTime(time: String) {
        dateTime = dateTime
            .withHour(time.substringBefore(":").toInt())
            .withMinute(time.substringAfter(":").substringBefore(":").toInt())
            .withSecond(time.substringAfterLast(":").toInt())
    }

    override fun equals(other: Any?): Boolean {
        return other is DateTime && isSameDay(other)
    }

    override fun toString(): String = dateTime.format(
        DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
    )
}
