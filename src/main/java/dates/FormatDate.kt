package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the given pattern, e.g. "yyyy-MM" gives "2024-05". */
fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
