/*
 * executeNetworkCall calls this to read an HTTP error body into a Message.
 */
package br.com.velrerix.data.network.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.Response

/**
 * Reads the JSON error body of a failed call into the given type; a missing or unreadable body
 * gives an instance with no fields set.
 */
object ResponseErrorParser {
    private val gson = Gson()

    @JvmStatic
    fun <T> parse(response: Response<*>, type: Class<T>): T {
        // string() reads the error body stream to its end, so a response's error body can be read
        // only once.
        val body = response.errorBody()?.string()
        val parsed = try {
            if (body.isNullOrBlank()) null else gson.fromJson(body, type)
        } catch (e: JsonParseException) {
            null
        }
        // Parsing "{}" gives an instance with no fields set instead of null, so callers never get
        // null back.
        return parsed ?: gson.fromJson("{}", type)
    }
}
