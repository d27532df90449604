/*
 * Sends the whole reservation list as one request and emits only the response's code, never the
 * full response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Reservation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createReservationFlow(reservationList: List<Reservation>, flowCollector: FlowCollector<String>) =
    kidsRemoteDataSource.createReservation(
        reservationEntityToRequestMapper.map(reservationList)
    ).run {
        // A null code is emitted as an empty string.
        flowCollector.emit(code.orEmpty())
    }
