package br.com.velrerix.data.network.util

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the emitting block as [safeApiCall] does; a failure is passed on to the collector's catch.
 */
suspend fun <T> FlowCollector<T>.safeEmit(block: suspend FlowCollector<T>.() -> Unit) = safeApiCall { block() }
