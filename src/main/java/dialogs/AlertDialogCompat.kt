/*
 * Wraps AlertDialog.Builder so that its setters return the subclass type, which keeps chained
 * calls typed. The subtitle is shown as the dialog message.
 */
package dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The app's confirmation dialogs: a title and a subtitle over the positive and negative buttons.
 */
object AlertDialogCompat {

    class AlertDialogBuilderCompat(context: Context) : AlertDialog.Builder(context) {

        /**
         * Overridden only to narrow the return type; super still applies the flag.
         */
        override fun setCancelable(cancelable: Boolean): AlertDialogBuilderCompat = apply { super.setCancelable(cancelable) }

        fun setTitleAndSubtitle(@StringRes title: Int, @StringRes subtitle: Int): AlertDialogBuilderCompat = apply {
            setTitle(title)
            setMessage(subtitle)
        }
    }
}
