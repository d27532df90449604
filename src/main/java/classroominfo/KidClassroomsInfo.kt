/*
 * Splits a kid's classrooms into open and full ones, and derives from that split which warning to
 * show and whether choosing is allowed.
 */
package classroominfo

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings

/**
 * The classrooms of a kid's age on a date: those with free places and those already full.
 */
data class KidClassroomsInfo(
    val availableClassrooms: List<Classroom> = emptyList(),
    val bookedClassrooms: List<Classroom> = emptyList(),
) {
    /** No classroom for the kid's age, or every one of them full. */
    val warnings: ReservationWarnings
        get() = when {
            availableClassrooms.isNotEmpty() -> ReservationWarnings.None
            // No open and no full classroom means none exists for the age; only full ones gives
            // NoAvailableClassrooms.
            bookedClassrooms.isEmpty() -> ReservationWarnings.NoClassrooms
            else -> ReservationWarnings.NoAvailableClassrooms
        }

    /**
     * True exactly when warnings is None.
     */
    val enabled: Boolean get() = availableClassrooms.isNotEmpty()
}
