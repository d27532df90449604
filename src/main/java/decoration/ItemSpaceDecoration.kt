/*
 * Sets fixed side insets and adds vertical ones on top of the default offsets.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every row by [horizontal] on the left and right and by [vertical] above and below.
 */
class ItemSpaceDecoration(
    val horizontal: Int,
    val vertical: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Left and right overwrite what super set, while top and bottom add to it; neighbouring
        // rows therefore sit twice vertical apart.
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.top += vertical
        outRect.bottom += vertical
    }
}
