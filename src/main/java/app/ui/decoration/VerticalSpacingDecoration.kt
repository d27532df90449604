/*
 * Applies the same fixed top and bottom offsets to every item, each 0 by default. Left and right
 * stay as the base call leaves them.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalSpacingDecoration(
    val top: Int = 0,
    val bottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The base implementation clears the whole rect, so left and right stay zero.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = top
        outRect.bottom = bottom
    }
}
