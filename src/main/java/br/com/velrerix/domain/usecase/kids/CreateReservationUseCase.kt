/*
 * Sends the whole reservation list in one createReservation call, so all kids share the single
 * code emitted; the flow is cast to Flow<String>.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.Reservation
import kotlinx.coroutines.flow.Flow

/**
 * Reserves a classroom for each kid; the flow gives the code of the reservation.
 */
class CreateReservationUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(reservations: List<Reservation>) = repository.createReservation(reservations) as Flow<String>
}
