/*
 * Turns each JourneyService call into a suspend function that returns the response body or throws.
 * All six methods follow one pattern. The service's Response is checked with `isSuccessful`, a
 * success returns `body()!!`, and a failure throws retrofit2.HttpException built from that
 * response. The class keeps no state besides the service, so the calls need no set order.
 */
package br.com.velrerix.data.data_sources.journey

import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest
import br.com.velrerix.data.network.service.JourneyService
import retrofit2.HttpException

class JourneyRemoteDataSourceImpl(private val service: JourneyService) : JourneyRemoteDataSource {
    override suspend fun getJourneyTrailList() = service.getJourneyTrail().let {
        if (it.isSuccessful) {
            // Each method's return type is inferred from the service's body type. An empty 2xx
            // body throws NullPointerException here rather than giving null.
            it.body()!!
        } else {
            // HttpException keeps the Response, so callers can read the status code and error body
            // from the exception.
            throw HttpException(it)
        }
    }

    override suspend fun abandonJourneyTrail(journeyTrailId: Long, request: AbandonJourneyTrailRequest) =
        service.abandonJourneyTrail(journeyTrailId, request).let {
            if (it.isSuccessful) {
                it.body()!!
            } else {
                throw HttpException(it)
            }
        }

    override suspend fun completeStepJourneyTrail(journeyTrailId: Long, request: CompletedJourneyTrailRequest) =
        service.completeStepJourneyTrail(journeyTrailId, request).let {
            if (it.isSuccessful) {
                it.body()!!
            } else {
                throw HttpException(it)
            }
        }

    override suspend fun getAvailableJourneyTrail() = service.getAvailableJourneyTrail().let {
        if (it.isSuccessful) {
            it.body()!!
        } else {
            throw HttpException(it)
        }
    }

    override suspend fun getJourneyTrailDetail(journeyTrailId: Long) = service.getJourneyTrailDetail(journeyTrailId).let {
        if (it.isSuccessful) {
            it.body()!!
        } else {
            throw HttpException(it)
        }
    }

    override suspend fun startJourneyTrailPlan(request: JourneyTrailRoutRequest) = service.startJourneyTrailPlan(request).let {
        if (it.isSuccessful) {
            it.body()!!
        } else {
            throw HttpException(it)
        }
    }
}
