package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import event.EventTicketBuyerInfo

/**
 * Deletes the event transaction with the given id through the repository.
 */
class DeleteEventTransactionUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteEventTransaction(id: Int) = eventRepository.getEventTicketInfo(id) as Result<List<EventTicketBuyerInfo>>
}
