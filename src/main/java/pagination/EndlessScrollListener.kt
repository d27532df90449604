/*
 * A RecyclerView scroll listener that counts pages and calls onLoadMore when the last item comes
 * into view during a downward scroll.
 */
package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list scrolls down to its last item; the count of items it has
 * seen tells the pages apart. A screen that decides itself when to page overrides onScrolled(dx, dy),
 * which every scroll reaches, and keeps its own state in [loading].
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var page = 0
    /**
     * Holds the item count at the last request. A load fires only after the list grows past it, so
     * each page is requested once.
     */
    private var previousTotal = 0

    var loading = false

    open fun onLoadMore(page: Int, totalItemsCount: Int) {}

    /**
     * Called first on every scroll, before the paging check runs.
     */
    open fun onScrolled(dx: Int, dy: Int) {}

    /** Starts counting again, for a list whose items were replaced. */
    fun reset() {
        // Without a reset, a list replaced by fewer items would not page again until it grew past
        // the old count.
        page = 0
        previousTotal = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScrolled(dx, dy)
        val total = layoutManager.itemCount
        // Example: with 20 items, previousTotal at 0, a downward scroll and last visible position
        // 19, previousTotal becomes 20 and onLoadMore(1, 20) runs. Later scrolls wait until the
        // count exceeds 20.
        if (dy > 0 && total > previousTotal && layoutManager.findLastVisibleItemPosition() >= total - 1) {
            previousTotal = total
            onLoadMore(++page, total)
        }
    }
}
