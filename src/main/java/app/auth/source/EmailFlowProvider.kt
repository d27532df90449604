package app.auth.source

import app.contactus.repository.AccountRepository

/**
 * Asks the shared account repository to change the user's email to the given one.
 */
class EmailFlowProvider(
    private val repository: AccountRepository,
) {
    fun loadByEmail(email: String) = repository.changeEmail(email)
}
