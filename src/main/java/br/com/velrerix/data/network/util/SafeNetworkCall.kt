package br.com.velrerix.data.network.util

/**
 * The same call as [safeApiCall], for the repositories that name it so: a failure reaches the
 * flow's collector (a refused call as an IOException with the server's text).
 */
suspend fun <T> safeNetworkCall(block: suspend () -> T): T = safeApiCall(block)
