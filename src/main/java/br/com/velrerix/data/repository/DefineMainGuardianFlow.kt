/*
 * Marks a guardian as main for a kid, building the request with the delete relatives mapper rather
 * than the one used when creating a guardian, then emits the returned guardian.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.defineMainGuardianFlow(guardian: Guardian, kidId:Int, flowCollector: FlowCollector<Guardian>) =
    kidsRemoteDataSource.defineMainGuardian(
        kidId,
        relativesEntityToRequestDeleteMapper.map(
            guardianEntityToRequestMapper.map(guardian)
        )
    ).run {
        // A null mapping makes !! throw, so no guardian is emitted.
        flowCollector.emit(
            guardianResponseToEntityMapper.map(this)!!
        )
    }
