/*
 * Maps a check-in entity to a request, posts it through the remote source, and emits the response
 * mapped back to a check-in result.
 */
package br.com.velrerix.data.repository

import checkin.CheckInEntity
import checkin.CheckInResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createCheckInFlow(checkInList: CheckInEntity, flowCollector: FlowCollector<CheckInResult>) {
    kidsRemoteDataSource.createCheckIn(
        checkInEntityToRequestMapper.map(checkInList)
    ).run {
        flowCollector.emit(checkInResponseToEntityMapper.map(this))
    }
}
