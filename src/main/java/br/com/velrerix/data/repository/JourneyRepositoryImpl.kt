package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.journey.JourneyRemoteDataSource
import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest
import br.com.velrerix.data.network.util.safeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.journey.mapping.toDomain
import app.journey.JourneyTrailDetail
import app.contactus.repository.LiveStreamRepository

class JourneyRepositoryImpl(
    private val journeyRemoteDataSource: JourneyRemoteDataSource
) : LiveStreamRepository {
    override fun getJourneyTrailDetail(trailId: Long): Flow<JourneyTrailDetail> = flow {
        // Emitting inside safeApiCall means a failed request never reaches emit, so collectors
        // see no value for that call.
        safeApiCall {
            val journeyResponse = journeyRemoteDataSource.getJourneyTrailDetail(trailId)
            emit(journeyResponse.toDomain())
        }
    }

    /**
     * The flag goes into a request body keyed by stepConnectionsId. Unit is emitted only after
     * that call returns.
     */
    override fun completeJourneyStep(stepConnectionsId: Long, isCompleted: Boolean): Flow<Unit> = flow {
        safeApiCall {
            journeyRemoteDataSource.completeStepJourneyTrail(
                stepConnectionsId = stepConnectionsId,
                data = CompletedJourneyTrailRequest(
                    isCompleted = isCompleted
                )
            )
            emit(Unit)
        }
    }

    /**
     * The abandonTrail argument is sent as isAbandoned, so passing false sends an explicit false
     * rather than skipping the request.
     */
    override fun abandonJourneyTrail(trailId: Long, abandonTrail: Boolean): Flow<Unit> = flow {
        safeApiCall {
            journeyRemoteDataSource.abandonJourneyTrail(
                trailId,
                AbandonJourneyTrailRequest(
                    isAbandoned = abandonTrail
                )
            )
            emit(Unit)
        }
    }

    override fun startJourneyTrail(trail: String): Flow<JourneyTrailDetail> = flow {
        safeApiCall {
            // The trail string is sent as linkIdentification to start a trail plan, and the
            // response maps to the same detail type as getJourneyTrailDetail.
            val journeyResponse = journeyRemoteDataSource.startJourneyTrailPlan(
                data = JourneyTrailRoutRequest(
                    linkIdentification = trail
                )
            )
            emit(journeyResponse.toDomain())
        }
    }

    /**
     * The return type is inferred as a flow of mapped lists. An empty objects list still emits
     * once, as an empty list.
     */
    override fun getMyJourneyTrails() = flow {
        safeApiCall {
            val journeyResponse = journeyRemoteDataSource.getJourneyTrailList()
            emit(journeyResponse.objects.map { it.toDomain() })
        }
    }

    /**
     * This has the same shape as getMyJourneyTrails but reads the available-trail endpoint, so
     * both lists map items the same way.
     */
    override fun getAvailableJourneyTrails() = flow {
        safeApiCall {
            val journeyResponse = journeyRemoteDataSource.getAvailableJourneyTrail()
            emit(journeyResponse.objects.map { it.toDomain() })
        }
    }
}
