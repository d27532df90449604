/*
 * safeEmit wraps flow blocks with this, so HTTP failures reach a flow's catch as IOException.
 */
package br.com.velrerix.data.network.util

import java.io.IOException
import retrofit2.HttpException

/**
 * Runs one call of the API. A refused call is handed on as an IOException whose message is the
 * server's error body, so a screen can show what the server said.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): T =
    try {
        call()
    } catch (e: HttpException) {
        // When the error body is missing or blank, the HttpException's HTTP status message is used
        // instead; the original exception stays as the cause.
        throw IOException(e.response()?.errorBody()?.string().orEmpty().ifBlank { e.message() }, e)
    }
