/*
 * Fetches the category list from the repository and casts the reply to a Result holding a paged
 * list of EventCategory.
 */
package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import eventdata.EventCategory
import paging.PagedList

class GetCategoryListUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getCategoryList() = eventRepository.getCategoryList() as Result<PagedList<EventCategory>>
}
