package settingsusecase

import app.contactus.repository.AccountRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class SaveSettingsUseCase(private val accountRepository: AccountRepository)
