package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a network block and gives its outcome as a [Result]: an unreachable server is NETWORK, a
 * non-2xx status HTTP (with its code), anything else GENERIC. Cancellation passes through.
 */
inline fun <T> safeNetworkCall(block: () -> T): Result<T> =
    try {
        Result.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        Result.Error(Result.Error.Type.HTTP, code = e.code())
    } catch (e: IOException) {
        Result.Error(Result.Error.Type.NETWORK)
    } catch (e: Exception) {
        Result.Error(Result.Error.Type.GENERIC)
    }
