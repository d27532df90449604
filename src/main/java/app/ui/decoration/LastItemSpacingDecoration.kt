/*
 * Gives every item top, left and right offsets equal to spacing, and adds a bottom offset only to
 * the item in the adapter's last position, so the list ends with the same gap.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        // This is null when the RecyclerView has no adapter, and the bottom offset is then left
        // unset.
        val isLastItem = parent.adapter?.let {
            itemPosition == it.itemCount - 1
        }

        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing

        // Compared with true because isLastItem is a nullable Boolean.
        if (isLastItem == true) {
            outRect.bottom = spacing
        }
    }
}
