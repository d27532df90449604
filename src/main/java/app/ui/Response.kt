/*
 * Wraps a result with a status, carrying data or a throwable depending on that status.
 */
package app.ui

import br.com.velrerix.presentation.model.Status

data class Response<out T>(val status: Status, val data: T?, val error: Throwable?) {
    /**
     * Each factory sets the status and fills only the field that status uses, leaving the others
     * null.
     */
    companion object ResponseFactory {
        fun <T> loading(): Response<T> {
            return Response(Status.LOADING, null, null)
        }

        fun <T> idle(): Response<T> {
            return Response(Status.IDLE, null, null)
        }

        /**
         * Like idle it carries no data or error; only the status tells them apart.
         */
        fun <T> empty(): Response<T> {
            return Response(Status.EMPTY_RESPONSE, null, null)
        }

        /**
         * The Any bound keeps T non-nullable, so a success always carries non-null data.
         */
        fun <T : Any> success(data: T): Response<T> {
            return Response(Status.SUCCESS, data, null)
        }

        fun <T> error(error: Throwable): Response<T> {
            return Response(Status.ERROR, null, error)
        }
    }
}
