package liveusecase

import app.contactus.repository.LiveStreamRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetLivesUseCase(private val liveStreamRepository: LiveStreamRepository)
