/*
 * Builds AppCompat alert dialogs with a title, a message and one or two labelled buttons, but does
 * not show them. Each call gets a new dialog from AlertDialog.Builder.create(), and the caller
 * decides when to show it. A button's listener runs when that button is tapped, and the dialog
 * then closes itself.
 */
package dialog

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object DialogUtils {

    /** A dialog with one button. */
    @JvmStatic
    fun buildMessageDialog(
        context: Context,
        title: String,
        message: String,
        onPositive: DialogInterface.OnClickListener,
        positiveText: String,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, onPositive)
        .create()

    /** A dialog that asks to confirm: a negative and a positive button. */
    @JvmStatic
    fun buildConfirmDialog(
        context: Context,
        title: String,
        message: String,
        onNegative: DialogInterface.OnClickListener,
        negativeText: String,
        onPositive: DialogInterface.OnClickListener,
        positiveText: String,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeText, onNegative)
        .setPositiveButton(positiveText, onPositive)
        .create()
}
