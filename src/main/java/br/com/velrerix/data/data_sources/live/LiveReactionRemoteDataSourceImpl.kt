/*
 * Hands both reaction calls straight to LiveService with the same id and request, and returns the
 * service's answer untouched, so nothing here checks a status.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.service.LiveService

/**
 * A failed call throws HttpException; the repository turns it into a Result.
 */
class LiveReactionRemoteDataSourceImpl(private val service: LiveService) : LiveReactionRemoteDataSource {
    override suspend fun getLiveReactions(transmissionId: Long) = service.getLiveReactions(transmissionId)

    /**
     * The summary returned here is the one the service answers to the post.
     */
    override suspend fun postLiveReactions(transmissionId: Long, request: LiveReactionPageRequest) =
        service.postLiveReactions(transmissionId, request)
}
