/*
 * Posts a new event transaction: the title, ticket list and payment request, any of which may be
 * null, are wrapped into one input object, and the repository's reply is cast to
 * Result<EventTransaction>.
 */
package app.event.usecases

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import event.EventTransaction
import event.EventTransactionInput as CreateEventRequest
import evententity.EventTransactionTicket as EventDescription
import checkout.PaymentRequest

class SendEventUseCase(private val eventRepository: EventRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun sendEvent(title: String?, description: List<EventDescription>?, categories: PaymentRequest?) =
        eventRepository.postEventTransaction(CreateEventRequest(title, description, categories)) as Result<EventTransaction>
}
