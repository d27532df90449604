/*
 * Asks the repository to unlink the session user, and for each value the flow emits, saves the
 * session user again with that value as its member resource URI.
 */
package br.com.velrerix.domain.usecase.user

import session.SessionManager
import app.contactus.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UnlinkUserUseCase(private val repository: AccountRepository) {

    suspend operator fun invoke(): Flow<Unit> {
        // With no session user the id falls back to 0, which is still sent.
        val id = SessionManager.getInstance().user?.id ?: 0L
        @Suppress("UNCHECKED_CAST")
        return (repository.unlinkUser(id.toInt()) as Flow<String?>).map { setMemberResourceUri(it) }
    }

    private fun setMemberResourceUri(uri: String?) {
        val sessionManager = SessionManager.getInstance()
        val basicUserPerson = sessionManager.user
        sessionManager.saveUser(basicUserPerson?.copy(memberResourceUri = uri))
    }
}
