/*
 * Cancels several reservations in one repository call by their Int ids; the flow is cast to
 * Flow<Unit>.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository

import kotlinx.coroutines.flow.Flow

class CancelKidsReservationUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(reservationIds: List<Int>) = repository.cancelKidsReservation(reservationIds) as Flow<Unit>
}
