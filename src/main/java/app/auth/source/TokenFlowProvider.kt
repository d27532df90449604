package app.auth.source

import app.contactus.repository.AccountRepository

/**
 * Validates the email-change token through the shared account repository.
 */
class TokenFlowProvider(
    private val repository: AccountRepository,
) {
    fun loadByToken(token: String) = repository.validateToken(token)
}
