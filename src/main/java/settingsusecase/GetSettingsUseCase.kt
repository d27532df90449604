package settingsusecase

import app.contactus.repository.AccountRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class GetSettingsUseCase(private val accountRepository: AccountRepository)
