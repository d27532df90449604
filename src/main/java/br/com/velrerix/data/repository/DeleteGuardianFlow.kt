/*
 * Deletes a guardian from a kid, building the request with the same mapper chain used when
 * defining a main guardian, then emits the guardian mapped from the response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Guardian
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.deleteGuardianFlow(guardian: Guardian, kidId:Int, flowCollector: FlowCollector<Guardian>) =
    kidsRemoteDataSource.deleteGuardian(
        kidId,
        relativesEntityToRequestDeleteMapper.map(
            guardianEntityToRequestMapper.map(guardian)
        )
    ).run {
        // A null mapping makes !! throw NullPointerException, skipping the emit.
        flowCollector.emit(
            guardianResponseToEntityMapper.map(this)!!
        )
    }
