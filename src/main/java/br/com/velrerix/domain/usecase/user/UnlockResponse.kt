package br.com.velrerix.domain.usecase.user

/** What unlocking the member's account by token gave. */
data class UnlockResponse(val isUserLocked: Boolean)
