package home

import app.contactus.repository.HomeRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class HomeListUseCase(private val homeRepository: HomeRepository)
