/*
 * Walks a Context's chain of ContextWrapper base contexts until it reaches an Activity.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /**
     * The activity a view's context belongs to, through any wrappers; throws when there is none.
     */
    @JvmStatic
    fun getActivity(context: Context): Activity {
        var current = context
        // A context that is neither an Activity nor a ContextWrapper ends the walk with
        // IllegalStateException.
        while (current !is Activity) {
            current = (current as? ContextWrapper)?.baseContext
                ?: throw IllegalStateException("no activity behind $context")
        }
        // Smart cast: the loop exits only once current is an Activity.
        return current
    }
}
