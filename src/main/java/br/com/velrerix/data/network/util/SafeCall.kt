package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a request that answers with a Result; a failure becomes Result.Error of its kind (network,
 * HTTP with its code, or generic), a cancellation passes on as it is.
 */
suspend fun <T> safeCall(block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Result.Error(Result.Error.Type.HTTP, code = e.code())
    } catch (e: IOException) {
        Result.Error(Result.Error.Type.NETWORK)
    } catch (e: Exception) {
        Result.Error(Result.Error.Type.GENERIC)
    }
