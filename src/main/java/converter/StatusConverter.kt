/*
 * Lets Room keep CalroTroStatus as text; a stored name that matches no constant throws from
 * valueOf.
 */
package converter

import androidx.room.TypeConverter
import br.com.velrerix.domain.model.feeling.CalroTroStatus

/**
 * The status is stored by its enum name.
 */
class StatusConverter {
    @TypeConverter
    fun fromStatus(value: CalroTroStatus): String = value.name

    @TypeConverter
    fun toStatus(value: String): CalroTroStatus = CalroTroStatus.valueOf(value)
}
