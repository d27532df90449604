package br.com.velrerix.domain.usecase.home

import app.contactus.repository.MenuRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetHomeShortcutsUseCase(private val menuRepository: MenuRepository)
