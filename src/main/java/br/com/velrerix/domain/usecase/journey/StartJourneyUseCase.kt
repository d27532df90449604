/*
 * Hands the link identification to the repository unchanged; the other journey use cases take
 * connection ids, not this identification string.
 */
package br.com.velrerix.domain.usecase.journey

import app.contactus.repository.LiveStreamRepository
import app.journey.JourneyTrailDetail
import kotlinx.coroutines.flow.Flow

/**
 * Starts a trail, named by its link identification; gives the new trail connection.
 */
class StartJourneyUseCase(private val repository: LiveStreamRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(linkIdentification: String) = repository.startJourneyTrail(linkIdentification) as Flow<JourneyTrailDetail>
}
