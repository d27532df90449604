/*
 * Lets Room keep Date values in a Long column and rebuild them exactly, to the millisecond.
 */
package converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Dates are stored as epoch milliseconds.
 */
class DateConverter {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(time: Long): Date = Date(time)
}
