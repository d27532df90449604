/*
 * Lets Room keep CalroTroType as text; a stored name that matches no constant throws from valueOf.
 */
package converter

import androidx.room.TypeConverter
import br.com.velrerix.domain.model.feeling.CalroTroType

/**
 * The notification type is stored by its enum name.
 */
class TypeConverter {
    @TypeConverter
    fun fromType(value: CalroTroType): String = value.name

    @TypeConverter
    fun toType(value: String): CalroTroType = CalroTroType.valueOf(value)
}
