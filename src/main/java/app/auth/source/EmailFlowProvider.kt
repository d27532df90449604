package app.auth.source

import app.contactus.repository.AccountRepository

/**
 * Looks up an account by email through the shared account repository.
 */
class EmailFlowProvider(
    private val repository: AccountRepository,
) {
    fun loadByEmail(email: String) = repository.getUserByEmail(email)
}
