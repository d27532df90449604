package accountusecase

import app.contactus.repository.PasswordRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class ChangePasswordUseCase(private val passwordRepository: PasswordRepository)
