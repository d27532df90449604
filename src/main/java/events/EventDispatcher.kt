/*
 * Lets the home screen signal its fragments.
 */
package events

/**
 * Hands an event from the home screen on to its fragments.
 */
interface EventDispatcher {

    interface Listener {
        /**
         * Carries no data; a listener only learns that something happened.
         */
        fun onEvent()
    }
}
