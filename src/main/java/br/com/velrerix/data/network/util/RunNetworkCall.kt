package br.com.velrerix.data.network.util

/**
 * Runs one request of a repository, as [safeApiCall] does. A failure is not caught here: it reaches
 * the flow's collector (its catch operator).
 */
suspend fun <T> runNetworkCall(call: suspend () -> T): T = safeApiCall(call)
