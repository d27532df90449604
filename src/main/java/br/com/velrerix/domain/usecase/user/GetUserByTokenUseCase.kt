package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository

class GetUserByTokenUseCase(private val repository: AccountRepository) {

    /**
     * The token is passed on to the lookup by CPF.
     */
    fun getUserByToken(token: String) = repository.getUserByCpf(token)
}
