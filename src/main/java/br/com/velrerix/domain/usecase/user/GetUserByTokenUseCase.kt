package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository

class GetUserByTokenUseCase(private val repository: AccountRepository) {

    /**
     * The token is passed on to the unblock call.
     */
    fun getUserByToken(token: String) = repository.unblockUser(token)
}
