/*
 * Passes a migration request straight to the account repository's migrateAccount and returns
 * whatever that call returns.
 */
package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository
import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest

class MigrateAccountUseCase(
    private val repository: AccountRepository
) {
    fun migrateAccount(migrateAccountRequest: MigrateAccountRequest) =
        repository.migrateAccount(migrateAccountRequest)
}
