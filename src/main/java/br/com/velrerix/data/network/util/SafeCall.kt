package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result

/**
 * The same guard as [executeNetworkCall]: a failure becomes Result.Error of its kind (network,
 * HTTP with its code and the server's error body, or generic), a cancellation passes on as it is.
 */
suspend fun <T> safeCall(block: suspend () -> Result<T>): Result<T> = executeNetworkCall(block)
