package br.com.velrerix.data.network.util

/**
 * The same guard as [safeApiCall], for the flows that name it so: a failure reaches the
 * collector's catch.
 */
suspend fun <T> withNetworkErrors(block: suspend () -> T): T = safeApiCall(block)
