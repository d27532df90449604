package app.event.usecases

import app.contactus.repository.EventRepository

/**
 * Asks the repository to cancel the event transaction with the given id.
 */
class CancelEventTransactionUseCase(private val eventRepository: EventRepository) {
    suspend fun cancelEventTransaction(id: Int) =  eventRepository.postCancelEventTransaction(id)
}
