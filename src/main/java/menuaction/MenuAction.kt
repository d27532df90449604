/*
 * Implementations receive the calling context, and each may ignore the list and the arguments.
 */
package menuaction

import android.content.Context

/**
 * What a tap on a menu item does; the list and the arguments come with the item.
 */
interface MenuAction {
    fun execute(context: Context, list: List<Any?>, arguments: String?)
}
