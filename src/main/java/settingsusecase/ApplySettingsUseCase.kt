package settingsusecase

import android.content.Context
import app.contactus.repository.AccountRepository

// Only the Koin use-case modules (app/di2) name this class; nothing injects it.
class ApplySettingsUseCase(private val accountRepository: AccountRepository, private val context: Context)
