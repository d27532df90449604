/*
 * Loads one event order by id from the repository, casting the reply to Result<EventOrder>.
 */
package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import events.EventOrder

class GetEventUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getEvent(id: Int) = eventRepository.getEvent(id) as Result<EventOrder>
}
