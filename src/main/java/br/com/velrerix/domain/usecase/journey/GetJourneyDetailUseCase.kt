/*
 * Reads one trail connection's detail from the repository by its id and casts the untyped flow to
 * Flow<JourneyTrailDetail>.
 */
package br.com.velrerix.domain.usecase.journey

import app.contactus.repository.LiveStreamRepository
import app.journey.JourneyTrailDetail
import kotlinx.coroutines.flow.Flow

/**
 * One started trail with its stages and steps.
 */
class GetJourneyDetailUseCase(private val repository: LiveStreamRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(trailConnectionId: Long) = repository.getJourneyTrailDetail(trailConnectionId) as Flow<JourneyTrailDetail>
}
