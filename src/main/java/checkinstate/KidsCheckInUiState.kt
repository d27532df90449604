package checkinstate

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsReservation
import androidx.compose.runtime.mutableStateMapOf
import classroominfo.KidClassroomsInfo

/**
 * The check-in screen: today's reservations, the kids without one, and the classroom chosen for
 * each kid (by the kid's resource uri).
 */
data class KidsCheckInUiState(
    val reservations: List<KidsReservation> = emptyList(),
    val kids: List<Kid> = emptyList(),
    val kidClassrooms: MutableMap<Int, KidClassroomsInfo> = mutableMapOf(),
    val reservationSelection: MutableMap<String?, Boolean> = mutableStateMapOf(),
    val classroomSelection: MutableMap<String?, Classroom?> = mutableStateMapOf(),
)
