/*
 * Holds the listener a screen implements so that menu actions can have it reload.
 */
package menuaction

/**
 * What a screen that runs menu actions offers them.
 */
object MenuActions {
    interface MenuActionListener {
        /** Loads the screen's content again, after an action changed it. */
        fun onRetry()
    }
}
