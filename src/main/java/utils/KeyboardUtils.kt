/*
 * Needs a focused view for its window token, so with no focus nothing happens. Flag 0 hides the
 * keyboard even if it was shown explicitly.
 */
package utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of the activity's focused view, if any.
 */
object KeyboardUtils {
    @JvmStatic
    fun hide(activity: Activity) {
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
