/*
 * Declares the two suspend calls for a live transmission's reactions. One reads the reaction
 * summary and the other posts reactions, and both answer with the summary page.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse

interface LiveReactionRemoteDataSource {
    suspend fun getLiveReactions(transmissionId: Long): LiveReactionSummaryPageResponse

    suspend fun postLiveReactions(transmissionId: Long, request: LiveReactionPageRequest): LiveReactionSummaryPageResponse
}
