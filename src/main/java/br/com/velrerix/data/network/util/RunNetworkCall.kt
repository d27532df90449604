package br.com.velrerix.data.network.util

/**
 * Runs one request of a repository. A failure is not caught here: it reaches the flow's collector
 * (its catch operator) as the data source threw it.
 */
suspend fun <T> runNetworkCall(call: suspend () -> T): T = call()
