package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import event.EventTicketBuyerInfo

/**
 * Reads the buyer info of the ticket with the given id through the repository; nothing is deleted.
 */
class DeleteEventTransactionUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteEventTransaction(id: Int) = eventRepository.getEventTicketInfo(id) as Result<List<EventTicketBuyerInfo>>
}
