/*
 * Holds one record under a UUID: its filter type, type and status, the date it was notified, and
 * an optional next notification date.
 */
package app.feeling

import br.com.velrerix.domain.model.feeling.CalroTroFilterType
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import java.util.Date
import java.util.UUID

data class CalroTroEntity(
    val id: UUID,
    val filterType: CalroTroFilterType,
    val type: CalroTroType,
    val notificationDate: Date,
    val nextNotificationDate: Date?,
    val status: CalroTroStatus,
)
