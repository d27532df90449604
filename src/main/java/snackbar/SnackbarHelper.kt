/*
 * Both helpers show a long snackbar anchored to the view; success takes a string resource resolved
 * through the context, error takes ready text such as a server message.
 */
package snackbar

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbars that tell an action went through or failed, anchored to [view].
 */
object SnackbarHelper {

    @JvmStatic
    fun success(context: Context, view: View, @StringRes message: Int) =
        Snackbar.make(view, context.getString(message), Snackbar.LENGTH_LONG).show()

    @JvmStatic
    fun error(context: Context, view: View, message: String) =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
