/*
 * Implementations hear about a finished download through one of these two callbacks.
 */
package listeners

/**
 * Told when a file download ends, saved or not.
 */
interface DownloadFileListener {
    fun onDownloadCompleted()

    fun onDownloadFailed()
}
