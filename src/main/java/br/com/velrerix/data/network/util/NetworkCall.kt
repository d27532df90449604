package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Runs a network block that answers a [Result]; a thrown failure comes back as a network error.
 */
suspend fun <T> networkCall(block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(Result.Error.Type.NETWORK)
    }
