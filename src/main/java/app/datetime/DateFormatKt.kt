/*
 * Formatting helpers: zero-padding for ints (7 gives "07", 12 stays "12") and short date and time
 * text in the default locale.
 */
package app.datetime

import java.text.DateFormat
import java.util.Date
import java.util.Locale

fun Int.twoDigitText(): String {
    return if (this < 10) "0$this" else this.toString()
}

fun Date.formatDate(): String {
    return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(this)
}

fun Date.formatTime(): String {
    return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(this)
}
