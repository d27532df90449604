/*
 * Creates a guardian for the given kid: the guardian goes through two mappers, first to a guardian
 * request and then to a relatives request, and the mapped response is emitted.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createGuardianFlow(guardian: Guardian, kidId: Int, flowCollector: FlowCollector<Guardian>) {
    kidsRemoteDataSource.createGuardian(
        kidId,
        relativesEntityToRequestMapper.map(
            guardianEntityToRequestMapper.map(guardian)
        )
    ).run {
        // If the mapper returns null, !! throws NullPointerException and nothing is emitted.
        flowCollector.emit(
            guardianResponseToEntityMapper.map(this)!!
        )
    }
}
