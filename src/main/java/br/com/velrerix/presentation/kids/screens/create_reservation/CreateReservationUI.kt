/*
 * Holds the reservation form's data, keyed by kid id. The fields are private and read through the
 * accessor functions, while copy can still replace them. Kids with a null id share one null key in
 * every map.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import classroominfo.KidClassroomsInfo

/**
 * The kids of the chosen date, by kid id: their classrooms, the classroom chosen and whether the
 * kid is to be reserved.
 */
data class CreateReservationUI(
    private val kids: List<Kid> = emptyList(),
    private val warnings: Map<Int?, KidClassroomsInfo> = emptyMap(),
    private val classrooms: Map<Int?, Classroom> = emptyMap(),
    private val checked: Map<Int?, Boolean> = emptyMap(),
) {
    fun kids() = kids
    fun warnings() = warnings
    fun classrooms() = classrooms
    fun checked() = checked
}
