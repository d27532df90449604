package app.event.usecases

import app.contactus.repository.EventRepository

/**
 * Page and page size pass straight through, with no validation here.
 */
class GetEventTransactionListUseCase(private val eventRepository: EventRepository) {
    suspend fun getEventTransactions(page: Int, pageSize: Int) = eventRepository.getEventTransactionList(page, pageSize)
}
