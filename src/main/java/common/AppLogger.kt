/*
 * Sends a debug message through Timber under whatever tag the caller passes.
 */
package common

import timber.log.Timber

/**
 * Writes a debug line to the app's log under the class's name.
 */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)
}
