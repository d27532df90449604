/*
 * Exposes the repository's available-trails flow, cast unchecked to a list of
 * AvailableJourneyTrail, so element types are not checked here.
 */
package br.com.velrerix.domain.usecase.journey

import app.contactus.repository.LiveStreamRepository
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import kotlinx.coroutines.flow.Flow

/**
 * The trails the member may start.
 */
class GetAvailableJourneysUseCase(private val repository: LiveStreamRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = repository.getAvailableJourneyTrails() as Flow<List<AvailableJourneyTrail>>
}
