/*
 * Declares the journey trail calls: listing trails and available trails, reading one in detail,
 * starting a plan, completing a step and abandoning a trail.
 */
package br.com.velrerix.data.data_sources.journey

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.AvailableJourneyTrailResponse
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyTrailDetailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest

interface JourneyRemoteDataSource {
    suspend fun getJourneyTrailList(): PagedListResponse<JourneyTrailResponse>

    suspend fun abandonJourneyTrail(journeyTrailId: Long, request: AbandonJourneyTrailRequest): Unit

    /**
     * A step is addressed by its step connections id, not by the trail id.
     */
    suspend fun completeStepJourneyTrail(stepConnectionsId: Long, data: CompletedJourneyTrailRequest): Unit

    suspend fun getAvailableJourneyTrail(): PagedListResponse<AvailableJourneyTrailResponse>

    suspend fun getJourneyTrailDetail(journeyTrailId: Long): JourneyTrailDetailResponse

    /**
     * Starting a plan returns the trail's detail, the same type that getJourneyTrailDetail gives.
     */
    suspend fun startJourneyTrailPlan(data: JourneyTrailRoutRequest): JourneyTrailDetailResponse
}
