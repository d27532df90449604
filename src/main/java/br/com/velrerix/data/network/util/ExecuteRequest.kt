package br.com.velrerix.data.network.util

/**
 * The same call as [safeApiCall], for the repositories that name it so.
 */
suspend fun <T> executeRequest(block: suspend () -> T): T = safeApiCall(block)
