package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository
import kotlinx.coroutines.flow.Flow

class UpdateUserStatusUseCase(
    private val repository: AccountRepository
){
    /**
     * Forwards the id and active flag unchanged.
     */
    suspend fun updateStatus(id: Int, isActive: Boolean) =
        repository.setUserActive(id, isActive) as Flow<*>
}
