/*
 * Passes the step-connection id and the wanted completion state straight to the repository; the
 * untyped flow is cast to Flow<Unit>.
 */
package br.com.velrerix.domain.usecase.journey

import app.contactus.repository.LiveStreamRepository
import kotlinx.coroutines.flow.Flow

/**
 * Ticks or unticks a step, by its step-connection id.
 */
class CompleteJourneyStepUseCase(private val repository: LiveStreamRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(stepConnectionId: Long, isCompleted: Boolean) = repository.completeJourneyStep(stepConnectionId, isCompleted) as Flow<Unit>
}
