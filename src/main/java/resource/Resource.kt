/*
 * A sealed hierarchy of request states, so a when over it can cover every case without an else.
 */
package resource

/**
 * Where a request stands: not started, under way, answered with its data, or failed with a message.
 */
sealed class Resource<out T> {
    class Idle : Resource<Nothing>()
    class Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    /**
     * An error built without a message carries an empty one.
     */
    data class Error(val message: String = "") : Resource<Nothing>()
}
