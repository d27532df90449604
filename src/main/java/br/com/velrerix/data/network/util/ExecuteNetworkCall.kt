/*
 * Repositories throw HttpException on a non-successful Response inside the block, so their
 * failures land in the HTTP branch here. A block that returns normally has its Result passed
 * through unchanged.
 */
package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a network block and turns what it throws into a failed Result: no connection is NETWORK,
 * an HTTP failure is HTTP with its code and the server's error body (when it has one), anything else
 * GENERIC.
 */
suspend fun <T> executeNetworkCall(block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general Exception catch, so coroutine cancellation
        // keeps going up instead of turning into a GENERIC error.
        throw e
    } catch (e: HttpException) {
        // ResponseErrorParser gives an empty Message for a missing or unreadable body; takeIf
        // turns that into a null error, so only a server text is kept.
        Result.Error(
            Result.Error.Type.HTTP,
            error = e.response()?.let { ResponseErrorParser.parse(it, Message::class.java) }?.takeIf { it.message != null },
            code = e.code(),
        )
    } catch (e: IOException) {
        // The catch order matters: HttpException is not an IOException, so it must be caught by
        // its own branch above.
        Result.Error(Result.Error.Type.NETWORK, cause = Message(MessageError(e.message)))
    } catch (e: Exception) {
        Result.Error(Result.Error.Type.GENERIC, cause = Message(MessageError(e.message)))
    }
