/*
 * Lets Room keep UUID columns as text; reading text that is not a valid UUID throws from
 * UUID.fromString.
 */
package converter

import androidx.room.TypeConverter
import java.util.UUID

/**
 * UUIDs are stored as their text form.
 */
object UuidConverter {
    @JvmStatic
    @TypeConverter
    fun fromUuid(uuid: UUID): String = uuid.toString()

    @JvmStatic
    @TypeConverter
    fun toUuid(text: String): UUID = UUID.fromString(text)
}
