package eventusecase

import app.contactus.repository.EventRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class ListEventCategoriesUseCase(private val eventRepository: EventRepository)
