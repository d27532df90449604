package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import event.EventTransaction
import paging.PagedList

/**
 * Limit and offset pass straight through, with no validation here.
 */
class GetEventTransactionListUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getEventTransactions(limit: Int, offset: Int) = eventRepository.getEventTransactionList(limit, offset) as Result<PagedList<EventTransaction>>
}
