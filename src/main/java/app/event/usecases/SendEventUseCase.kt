package app.event.usecases

import app.contactus.repository.EventRepository
import app.event.models.CreateEventRequest
import app.event.models.EventDescription
import app.payment.models.PaymentRequest

/**
 * Wraps title, description and categories into one create request; null arguments are passed
 * through unchanged.
 */
class SendEventUseCase(private val eventRepository: EventRepository) {
    suspend fun sendEvent(title: String?, description: List<EventDescription>?, categories: PaymentRequest?) =
        eventRepository.createEvent(CreateEventRequest(title, description, categories))
}
