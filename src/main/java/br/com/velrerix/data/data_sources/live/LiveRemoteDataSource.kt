/*
 * Declares the one suspend call that checks for live events.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

interface LiveRemoteDataSource {
    suspend fun getCheckLiveEvents(): CheckLiveEventResponse
}
