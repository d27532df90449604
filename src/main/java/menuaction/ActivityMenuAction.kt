/*
 * Starts the given activity class with a bare intent and ignores both the list and the arguments.
 */
package menuaction

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens one screen.
 */
class ActivityMenuAction(private val activity: Class<out Activity>) : MenuAction {
    override fun execute(context: Context, list: List<Any?>, arguments: String?) =
        context.startActivity(Intent(context, activity))
}
