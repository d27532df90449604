/*
 * Maps a kid to a request, creates it through the remote source, and emits the response mapped
 * back to a Kid.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Kid
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createKidFlow(kid: Kid, flowCollector: FlowCollector<Kid>) =
    kidsRemoteDataSource.createKid(
        kidEntityToRequestMapper.map(kid)
    ).run {
        flowCollector.emit(kidResponseToEntityMapper.map(this))
    }
