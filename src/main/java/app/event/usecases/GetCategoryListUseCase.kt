package app.event.usecases

import app.contactus.repository.EventRepository

/**
 * Fetches the category list from the event repository without arguments.
 */
class GetCategoryListUseCase(private val eventRepository: EventRepository) {
    suspend fun getCategoryList() = eventRepository.getCategoryList()
}
