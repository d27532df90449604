package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import session.SessionManager

class UpdateUserStatusUseCase(
    private val repository: AccountRepository
){
    /**
     * Forwards the id and validated flag unchanged; once the backend took it, the session's person
     * carries the flag that the profile menu reads.
     */
    suspend fun updateStatus(id: Int, wasUserValidated: Boolean) =
        (repository.setWasUserValidated(id, wasUserValidated) as Flow<*>).onEach {
            SessionManager.getInstance().user?.let { SessionManager.getInstance().saveUser(it.copy(wasUserValidated = wasUserValidated)) }
        }
}
