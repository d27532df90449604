package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest

class MigrateAccountFlowUseCase(
    private val repository: AccountRepository
) {
    /**
     * Uses the repository's legacy migration call instead of migrateAccount.
     */
    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest) =
        repository.migrateAccountLegacy(migrateAccountRequest)
}
