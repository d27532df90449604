package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result

/**
 * The same guard as [executeNetworkCall], under the name the location repository calls it by.
 */
suspend fun <T> safeRequest(block: suspend () -> Result<T>): Result<T> = executeNetworkCall(block)
