package presenters

import android.content.Context

/**
 * One menu entry as the card and list rows show it. Title, image and selectable stay at their
 * defaults until the menu item's own type is in the build.
 */
class ItemPresenter(val item: Any, context: Context) {
    var title: String? = null
    var image: Int = 0
    var isSelectable: Boolean = false

    /** Called with item when the row is tapped; set through setAction. */
    var onClick: ((Any) -> Unit)? = null
        private set

    fun setAction(action: (Any) -> Unit) {
        onClick = action
    }
}
