package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result

/**
 * The same guard as [safeNetworkCall], for the repositories that name it so.
 */
inline fun <T> executeRequest(block: () -> T): Result<T> = safeNetworkCall(block)
