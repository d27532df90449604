/*
 * Holds one notification history record: its filter, type, status and notification dates, as an
 * immutable value.
 */
package feeling.history

import br.com.velrerix.domain.model.feeling.CalroTroFilterType
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import java.util.Date
import java.util.UUID

/**
 * nextNotificationDate defaults to null, so callers may leave it out.
 */
data class CalroTro(
    val id: UUID,
    val filterType: CalroTroFilterType,
    val type: CalroTroType,
    val notificationDate: Date,
    val status: CalroTroStatus,
    val nextNotificationDate: Date? = null
)
