package br.com.velrerix.data.network.util

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the emitting block; a failure is logged and passed on to the collector's catch, a
 * cancellation passes on as it is.
 */
suspend fun <T> FlowCollector<T>.safeEmit(block: suspend FlowCollector<T>.() -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("safeEmit", "request failed", e)
        throw e
    }
}
