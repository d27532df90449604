/*
 * Holds the refresh listener interface and has no state of its own.
 */
package menu

/**
 * A screen that a refresh request reaches.
 */
object RefreshDispatcher {
    interface RefreshListener {
        fun onRefresh()
    }
}
