package app.event.usecases

import app.contactus.repository.EventRepository

/**
 * Loads a single event by id from the repository.
 */
class GetEventUseCase(private val eventRepository: EventRepository) {
    suspend fun getEvent(id: Int) = eventRepository.getEvent(id)
}
