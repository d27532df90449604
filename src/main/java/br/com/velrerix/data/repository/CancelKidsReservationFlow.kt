/*
 * Sends one cancel request carrying the whole id list through the remote source, then emits Unit
 * to signal completion; nothing is emitted if the call throws.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.cancelKidsReservationFlow(idList: List<Int>, flowCollector: FlowCollector<Unit>) {
    kidsRemoteDataSource.cancelKidsReservation(CancelKidReservationRequest(idList))
    flowCollector.emit(Unit)
}
