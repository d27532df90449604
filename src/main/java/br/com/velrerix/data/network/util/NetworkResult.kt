package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result

/**
 * The same guard as [executeNetworkCall], for the repositories that name it so.
 */
suspend fun <T> networkResult(block: suspend () -> Result<T>): Result<T> = executeNetworkCall(block)
