package app.datetime

import android.content.Context
import br.com.velrerix.R.string as StringIds

/**
 * ### Description:
 * ---
 *
 * A time interval between two some two dates.
 *
 * ### Function:
 * ---
 * Provides convenient methods for interacting with two dates. Both [startDate] and [endDate] are
 * as [DateTime] instances.
 *
 */
data class DateInterval(
    private val startDate: DateTime,
    private val endDate: DateTime
) {

    /**
     * Each unparseable string falls back to the current moment, so a bad end date can yield an
     * interval ending now.
     */
    constructor(startDate: String, endDate: String): this(
        startDate = DefaultDateTime(startDate),
        endDate = DefaultDateTime(endDate),
    )

    fun isStartInPast(): Boolean {
        return startDate.isInPast()
    }

    fun getEndDate() = endDate

    fun getStartDate() = startDate

    /**
     * A one-day interval shows day, month name and year; otherwise both dates are shown as
     * dd/MM/yyyy.
     */
    fun getDisplayText(context: Context): String = if (startDate.isSameDay(endDate)) {
        // Start and end dates are in the same day. No need to show the two dates
        context.getString(
            StringIds.event_ticket_detail_item_date_one_day,
            startDate.dayOfMonth.toString(),
            startDate.monthName,
            startDate.year.toString()
        )
    } else {
        // Shows the two dates
        context.getString(
            StringIds.event_ticket_detail_item_date,
            startDate.toString(),
            endDate.toString(),
        )
    }
}
