/*
 * Adds a vertical margin at the outer ends of a RecyclerView list and leaves the gaps between
 * items alone.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EdgeSpaceDecoration(
    val sectionMarginVertical: Int,
    val includeHeader: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position, so they keep the zero
        // offsets that super sets.
        if (position == RecyclerView.NO_POSITION) return
        // Only the ends of the list get the margin: above the first item when includeHeader, and
        // always below the last one.
        if (position == 0 && includeHeader) outRect.top = sectionMarginVertical
        // With a single item both ends fall on position 0, so that item gets both the top and the
        // bottom margin.
        if (position == state.itemCount - 1) outRect.bottom = sectionMarginVertical
    }
}
