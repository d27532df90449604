/*
 * Shows the same long snackbar as SnackbarHelper.success, taking a string resource resolved
 * through the given context.
 */
package snackbar

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    /** Shows the text on a long snackbar anchored to [view]. */
    @JvmStatic
    fun show(context: Context, view: View, @StringRes message: Int) =
        Snackbar.make(view, context.getString(message), Snackbar.LENGTH_LONG).show()
}
