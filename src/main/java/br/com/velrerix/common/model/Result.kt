/*
 * Wraps a call outcome as either Success with its data or Error describing what failed.
 */
package br.com.velrerix.common.model

import br.com.velrerix.models.Message

/**
 * The outcome of a repository or use case call: the data, or an error with its kind.
 */
sealed class Result<out T> {

    /**
     * Covariant T lets Error, a Result<Nothing>, stand in for a Result of any type.
     */
    data class Success<out T>(val data: T) : Result<T>()

    /**
     * [cause] is what went wrong on the app side, [error] the body the server sent; [message] is
     * the text of whichever is set, the server's first.
     */
    data class Error(
        val type: Type,
        val cause: Message? = null,
        val error: Message? = null,
        val code: Int? = null,
    ) : Result<Nothing>() {
        /**
         * Example: with both set, the server body's text wins; with neither set, message is null.
         */
        val message: String? get() = (error ?: cause)?.message?.message

        enum class Type { GENERIC, NETWORK, HTTP }
    }
}
