package app.event.usecases

import app.contactus.repository.EventRepository

/**
 * Deletes the event transaction with the given id through the repository.
 */
class DeleteEventTransactionUseCase(private val eventRepository: EventRepository) {
    suspend fun deleteEventTransaction(id: Int) = eventRepository.deleteEvent(id)
}
