/*
 * Holds an AccountRepository as a public property and adds no behavior.
 */
package br.com.velrerix.domain.usecase.user

import app.contactus.repository.AccountRepository

class UserRepositoryHolder(
    val repository: AccountRepository
)
