/*
 * Exposes the repository's started-trails flow, cast unchecked to List<JourneyTrail>; no filtering
 * or sorting happens here.
 */
package br.com.velrerix.domain.usecase.journey

import app.contactus.repository.LiveStreamRepository
import app.journey.JourneyTrail
import kotlinx.coroutines.flow.Flow

/**
 * The trails the member has started, by trail name.
 */
class GetMyJourneysUseCase(private val repository: LiveStreamRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = repository.getMyJourneyTrails() as Flow<List<JourneyTrail>>
}
