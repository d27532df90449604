package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Runs a network block; a failure is logged and comes back as a [Result.Error] instead of being
 * thrown (an HTTP failure keeps its status code), so a flow that emits inside the block emits nothing.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): Any? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Timber.e(e)
        Result.Error(Result.Error.Type.HTTP, code = e.code())
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(Result.Error.Type.NETWORK)
    }
