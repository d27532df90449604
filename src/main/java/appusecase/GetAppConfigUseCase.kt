package appusecase

import app.contactus.repository.ChurchRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetAppConfigUseCase(private val churchRepository: ChurchRepository)
