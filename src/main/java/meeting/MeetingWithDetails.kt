package meeting

import br.com.velrerix.domain.model.cell.CellMember
import model.CellMaterial

/**
 * A cell meeting with its people and material. reportId is set once the meeting is reported;
 * description is the meeting's resource URI.
 */
data class MeetingWithDetails(
    val id: Int,
    val date: MeetingDate,
    val isExpired: Boolean,
    val isToday: Boolean,
    val location: String?,
    val participants: List<CellMember>,
    val visitors: List<CellMember>,
    val material: CellMaterial?,
    val topic: String?,
    val reportId: Int?,
    val subject: String?,
    val offering: String?,
    val description: String,
    val canceled: Boolean,
    val cancelReason: String?,
    val cancelReasonText: String?,
)
