/*
 * One method, so layouts can bind a lambda to it.
 */
package app.binding

/**
 * Bound as the retryListener variable of the error views: the retry button calls it.
 */
interface RetryClickListener {
    fun onRetryClick()
}
