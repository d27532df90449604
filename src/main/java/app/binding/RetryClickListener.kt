package app.binding

/**
 * Called by an error view's "try again" button.
 */
interface RetryClickListener {
    fun onRetryClick()
}
