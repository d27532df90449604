/*
 * Wraps LiveStreamRepository.abandonJourneyTrail, always passing true as its second argument, and
 * casts the untyped flow to Flow<Unit>.
 */
package br.com.velrerix.domain.usecase.journey

import app.contactus.repository.LiveStreamRepository
import kotlinx.coroutines.flow.Flow

/**
 * Abandons a started trail.
 */
class AbandonJourneyUseCase(private val repository: LiveStreamRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(trailConnectionId: Long) = repository.abandonJourneyTrail(trailConnectionId, true) as Flow<Unit>
}
