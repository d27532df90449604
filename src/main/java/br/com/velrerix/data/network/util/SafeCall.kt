package br.com.velrerix.data.network.util

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs a repository call and turns its failure into a Result.Error: an HTTP error keeps the
 * server's error body and code, an I/O failure is a network error, anything else is generic.
 */
suspend fun <T> safeCall(call: suspend () -> Result<T>): Result<T> =
    try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        val error = e.response()?.let { ResponseErrorParser.parse(it, Message::class.java) }
        Result.Error(Result.Error.Type.HTTP, Message(MessageError(e.message())), error?.takeIf { it.message != null }, e.code())
    } catch (e: IOException) {
        Result.Error(Result.Error.Type.NETWORK, Message(MessageError(e.message)))
    } catch (e: Exception) {
        Result.Error(Result.Error.Type.GENERIC, Message(MessageError(e.message)))
    }
