package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import event.EventTransaction
import paging.PagedList

/**
 * Page and page size pass straight through, with no validation here.
 */
class GetEventTransactionListUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getEventTransactions(page: Int, pageSize: Int) = eventRepository.getEventTransactionList(page, pageSize) as Result<PagedList<EventTransaction>>
}
