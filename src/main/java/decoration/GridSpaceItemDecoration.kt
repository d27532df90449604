/*
 * Sets each cell's side margins from its span index in a staggered grid.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing of a two-column staggered grid: [left] on the outer edges, [itemSpace] between the
 * columns and [top] above every cell.
 */
class GridSpaceItemDecoration(
    val itemSpace: Int,
    val top: Int,
    val left: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view whose layout params are not staggered has a null index, which is not 0, so it is
        // treated as the second column.
        val firstColumn = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex == 0
        // Half the gap on each inner side adds up to itemSpace: 16 gives 8 per column; an odd
        // value loses one pixel to integer division.
        outRect.left = if (firstColumn) left else itemSpace / 2
        outRect.right = if (firstColumn) itemSpace / 2 else left
        outRect.top = top
    }
}
