package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest

class MigrateAccountFlowUseCase(
    private val repository: AccountRepository
) {
    /**
     * Requests an email redefinition token with the migration request instead of calling
     * migrateAccount.
     */
    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest) =
        repository.requestEmailRedefinitionToken(migrateAccountRequest)
}
