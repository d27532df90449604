package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list scrolls down to its last item; the count of items it has
 * seen tells the pages apart.
 */
abstract class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    private var page = 0
    private var previousTotal = 0

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /** Starts counting again, for a list whose items were replaced. */
    fun reset() {
        page = 0
        previousTotal = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val total = layoutManager.itemCount
        if (dy > 0 && total > previousTotal && layoutManager.findLastVisibleItemPosition() >= total - 1) {
            previousTotal = total
            onLoadMore(++page, total)
        }
    }
}
