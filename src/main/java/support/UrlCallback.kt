/*
 * A single-method callback through which an asynchronous request returns the link it made.
 */
package support

/**
 * Receives the link a request made.
 */
interface UrlCallback {
    fun onUrl(shareUrl: String)
}
