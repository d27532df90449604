package br.com.velrerix.domain.usecase.user

/**
 * What unlocking a user by token gave: whether the account is still locked.
 */
data class UnlockUserResult(val locked: Boolean)
