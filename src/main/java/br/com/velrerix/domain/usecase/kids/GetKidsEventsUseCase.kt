package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetKidsEventsUseCase(private val kidsRepository: KidsRepository)
