package br.com.velrerix.data.network.util

/**
 * The same call as [safeApiCall]: a failure passes on, so the flow's own catch decides.
 */
suspend fun <T> callNetwork(block: suspend () -> T): T = safeApiCall(block)
