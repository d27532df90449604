/*
 * Asks the repository to cancel the event transaction with the given id, casting the reply to
 * Result<Unit>.
 */
package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result

class CancelEventTransactionUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun cancelEventTransaction(id: Int) =  eventRepository.postCancelEventTransaction(id) as Result<Unit>
}
