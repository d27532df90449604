package app.auth.source

import app.contactus.repository.AccountRepository

/**
 * Looks up an account by token through the shared account repository.
 */
class TokenFlowProvider(
    private val repository: AccountRepository,
) {
    fun loadByToken(token: String) = repository.getUserByPhone(token)
}
