/*
 * Forwards the live-event check to LiveService, so its answer or its exception passes through
 * unchanged.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.service.LiveService

/**
 * A failed call throws HttpException; the repository turns it into a Result.
 */
class LiveRemoteDataSourceImpl(private val service: LiveService) : LiveRemoteDataSource {
    override suspend fun getCheckLiveEvents() = service.getCheckLiveEvents()
}
