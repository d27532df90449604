/*
 * Three view models that keep the migrate-account use cases in private fields and define no
 * methods, so each only holds what its factory injects.
 */
package br.com.velrerix.presentation.user.migrate_account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.usecase.user.MigrateAccountFlowUseCase
import br.com.velrerix.domain.usecase.user.MigrateAccountUseCase

// The migrate-account screens' view models, declared in app.di.viewModelModule; no screen of the app opens them.
class MigrateFacebookAccountViewModel(
    private val migrateAccountLegacyUseCase: MigrateAccountFlowUseCase,
    private val migrateAccountUseCase: MigrateAccountUseCase,
    application: Application,
) : AndroidViewModel(application)

class MigrateAccountDialogViewModel(private val migrateAccountUseCase: MigrateAccountUseCase) : ViewModel()

/**
 * token is a constructor argument, so the factory has to supply it when it creates the model.
 */
class MigrateAccountTokenViewModel(
    private val migrateAccountUseCase: MigrateAccountUseCase,
    application: Application,
    val token: String,
) : AndroidViewModel(application)
