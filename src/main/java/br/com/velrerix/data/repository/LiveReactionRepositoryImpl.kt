package br.com.velrerix.data.repository

import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.domain.live.LiveReaction
import app.domain.live.LiveReactionSummaryPage
import app.contactus.repository.MinistryRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveReactionRemoteDataSource
import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.util.executeNetworkCall

/**
 * Repository implementation for managing live reactions data.
 *
 * This class is responsible for handling live reaction data through remote data sources
 * and mapping that data from network models to domain models.
 *
 * @property liveReactionRemoteDataSource Remote data source for fetching live reactions.
 * @property liveReactionSummaryPageMapper Mapper for converting between live reaction response models and domain models.
 * @property liveReactionMapper Mapper for converting live reactions into request models.
 */
class LiveReactionRepositoryImpl(
    private val liveReactionRemoteDataSource: LiveReactionRemoteDataSource,
    private val liveReactionSummaryPageMapper: EntityMapper<LiveReactionSummaryPageResponse, LiveReactionSummaryPage>,
    private val liveReactionMapper: ListMapper<LiveReaction, LiveReactionRequest>,
) : MinistryRepository {
    /**
     * Fetches live reactions for a specific transmission ID.
     *
     * This method performs the network call and maps the response to the domain model.
     *
     * @param transmissionId The ID of the transmission for which live reactions are to be fetched.
     * @return A [Result] containing the domain model of live reactions.
     */
    override suspend fun getLiveReactions(transmissionId: Long): Result<LiveReactionSummaryPage> {
        // executeNetworkCall wraps the block, so a failed fetch reaches the caller as a Result,
        // not a thrown exception.
        return executeNetworkCall {
            Result.Success(
                liveReactionSummaryPageMapper.map(
                    input = liveReactionRemoteDataSource.getLiveReactions(transmissionId)
                )
            )
        }
    }

    /**
     * Posts live reactions for a specific transmission ID.
     *
     * This method maps the provided live reactions to the network model and sends them
     * to the remote server.
     *
     * @param transmissionId The ID of the transmission to which the live reactions belong.
     * @param list The list of live reactions to be posted.
     * @return A [Result] containing the updated domain model of live reactions.
     */
    override suspend fun postLiveReactions(transmissionId: Long, list: List<LiveReaction>): Result<LiveReactionSummaryPage> {
        // Mapping and the POST both run inside executeNetworkCall, so a failure in either ends up
        // in the returned Result.
        return executeNetworkCall {
            // The whole list goes out in one request; an empty list is still sent as a page with
            // no reactions.
            val request = LiveReactionPageRequest(
                liveReactions = liveReactionMapper.map(
                    input = list
                )
            )

            // The server's reply to the post is used as the new summary, so no second fetch is
            // needed.
            val liveReactionSummaryResponse = liveReactionRemoteDataSource.postLiveReactions(
                transmissionId = transmissionId,
                request = request
            )

            Result.Success(
                liveReactionSummaryPageMapper.map(
                    input = liveReactionSummaryResponse
                )
            )
        }
    }
}
