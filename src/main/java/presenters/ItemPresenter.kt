/*
 * Wraps any menu object for display, reading its title and icon only when it is a MenuItem2.
 */
package presenters

import android.content.Context
import menu.MenuItem2

/**
 * One menu entry as the card and list rows show it: a menu item's title and icon; selectable
 * stays at its default.
 */
class ItemPresenter(val item: Any, context: Context) {
    /**
     * An item that is not a MenuItem2 gets a null title and icon 0.
     */
    var title: String? = (item as? MenuItem2)?.title
    var image: Int = (item as? MenuItem2)?.icon ?: 0
    var isSelectable: Boolean = false

    /** Called with item when the row is tapped; set through setAction. */
    var onClick: ((Any) -> Unit)? = null
        /**
         * Only setAction assigns it, and a later call replaces the earlier action.
         */
        private set

    fun setAction(action: (Any) -> Unit) {
        onClick = action
    }
}
