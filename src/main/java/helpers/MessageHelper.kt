/*
 * Both calls end in Snackbar.make on the given view, which the Snackbar uses to find where to
 * attach itself.
 */
package helpers

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a message to the user on a long snackbar anchored to the screen's view.
 */
object MessageHelper {

    fun showMessage(activity: Activity, view: View, message: String) =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    /**
     * Resolves the resource id through activity.getString and then shows the text through
     * showMessage.
     */
    fun showMessageResource(activity: Activity, view: View, @StringRes message: Int) =
        showMessage(activity, view, activity.getString(message))
}
