/*
 * Lets Room keep CalroTroFilterType as text; reading a name that matches no constant throws from
 * valueOf.
 */
package converter

import androidx.room.TypeConverter
import br.com.velrerix.domain.model.feeling.CalroTroFilterType

/**
 * The filter type is stored by its enum name.
 */
class FilterTypeConverter {
    @TypeConverter
    fun fromFilterType(value: CalroTroFilterType): String = value.name

    @TypeConverter
    fun toFilterType(value: String): CalroTroFilterType = CalroTroFilterType.valueOf(value)
}
