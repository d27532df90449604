package app.livedata

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnconsumedContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // A null result means the content was already taken, so the callback is skipped and each
        // content reaches at most one handler.
        value.getContentIfNotHandled()?.let { content ->
            onEventUnconsumedContent(content)
        }
    }
}
