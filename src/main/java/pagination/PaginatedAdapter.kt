/*
 * A RecyclerView adapter base that holds a loading flag for the page currently being fetched.
 */
package pagination

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that knows whether its next page is loading; clear() ends the loading when the page
 * arrives.
 */
abstract class PaginatedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only showLoading and clear change it. Neither notifies the adapter, so callers refresh the
     * rows themselves.
     */
    var isLoading = false
        private set

    fun showLoading() {
        isLoading = true
    }

    fun clear() {
        isLoading = false
    }
}
