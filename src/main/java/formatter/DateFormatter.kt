/*
 * Shows a date's leading part as dd/MM/yyyy.
 */
package formatter

import utils.DateUtils

/**
 * take(10) keeps the yyyy-MM-dd part of a date-time. A null from DateUtils returns the input.
 */
object DateFormatter {

    /** Shows the date part of an ISO date or date-time as dd/MM/yyyy; the input as it is otherwise. */
    @JvmStatic
    fun format(date: String): String = DateUtils.formatDate("dd/MM/yyyy", date.take(10)) ?: date
}
