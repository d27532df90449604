/*
 * Rearranges dash-separated date strings and parses ISO dates.
 */
package app.util

import utils.DateUtils
import mask.PhoneMaskFormatter
import java.util.Calendar

fun String.prefixDayPart(prefix: String) = this.split("-").let { parts ->
    val day = parts[0]
    // Only a two-character day is prefixed; with prefix "x", "ab-cd-ef" becomes "xab-cd-ef".
    val fullDay = if (day.length == 2) "$prefix$day" else day
    val month = parts[1]
    val year = parts[2]

    "$fullDay-$month-$year"
}

fun String.parseIsoDate(): Calendar =
    DateUtils.parseDate(this, "yyyy-MM-dd")

/**
 * Masks the text to ##-##-#### and then swaps the first and third parts, giving year-month-day.
 */
fun String.reverseDateParts() = PhoneMaskFormatter.format("##-##-####", this)!!.split("-").let { parts ->
    val year = parts[2]
    val month = parts[1]
    val day = parts[0]

    "$year-$month-$day"
}
