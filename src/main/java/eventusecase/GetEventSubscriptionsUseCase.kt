package eventusecase

import app.contactus.repository.EventTransactionRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetEventSubscriptionsUseCase(private val eventTransactionRepository: EventTransactionRepository)
