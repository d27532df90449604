/*
 * Wraps a value so that an observer asking through getContentIfNotHandled gets it only once, while
 * peekContent still reads it any number of times.
 */
package app.livedata

/**
 * A value posted through LiveData that is meant to be handled once, such as a navigation.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for; null afterwards. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so a redelivery of the same Event, as after a
            // rotation, yields null.
            hasBeenHandled = true
            content
        }

    /** The content, whether handled or not. */
    fun peekContent(): T = content
}
