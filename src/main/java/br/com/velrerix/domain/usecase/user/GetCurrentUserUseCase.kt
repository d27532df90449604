package br.com.velrerix.domain.usecase.user

import app.contactus.repository.UserRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetCurrentUserUseCase(private val userRepository: UserRepository)
