package br.com.velrerix.data.network.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a flow's emitting block as [safeApiCall] does: a refused call reaches the collector's catch
 * with the server's message.
 */
suspend fun <T> FlowCollector<T>.safeFlowCall(block: suspend FlowCollector<T>.() -> Unit) = safeApiCall { block() }
