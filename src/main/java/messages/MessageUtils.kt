/*
 * Shows short messages to the user as toasts, and finds the Activity behind any context by walking
 * ContextWrapper base contexts until it reaches an Activity or the chain ends.
 */
package messages

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

/**
 * Short messages for the user, shown as toasts.
 */
object MessageUtils {

    /** The activity behind a context, unwrapping views' and dialogs' context wrappers. */
    @JvmStatic
    fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * Uses the short toast duration, for ordinary notices.
     */
    @JvmStatic
    fun showMessage(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * Uses the long toast duration, so errors stay readable for longer.
     */
    @JvmStatic
    fun showError(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    /**
     * Shows the same long toast as showError, for messages that are not errors.
     */
    @JvmStatic
    fun showLongToast(context: Context, message: String) =
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
