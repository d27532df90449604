/*
 * Puts a fixed vertical space after list items, with optional space before the first item and
 * after the last.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    val spaceHeight: Int,
    val includeLast: Boolean = false,
    val includeFirst: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Detached or pending views have no position and keep the zero offsets that super sets.
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        // The space goes below each item; the last one gets it only with includeLast, and the
        // first one gets it above as well only with includeFirst.
        if (!isLast || includeLast) outRect.bottom = spaceHeight
        // Example: with three items and both flags off, items 0 and 1 get spaceHeight below them
        // and item 2 gets nothing.
        if (position == 0 && includeFirst) outRect.top = spaceHeight
    }
}
