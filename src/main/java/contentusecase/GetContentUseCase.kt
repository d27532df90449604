package contentusecase

import app.contactus.repository.HomeRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetContentUseCase(private val homeRepository: HomeRepository)
