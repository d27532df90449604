/*
 * Context helpers for the notification permission, finding the hosting Activity, and showing
 * messages. The showToast variants inflate a custom TextView layout as the toast view when
 * notifications are enabled, and otherwise show a message dialog whose OK button dismisses it.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import dialog.DialogUtils

fun Context.isNotificationPermissionGranted(): Boolean {
    // Before API 33 posting notifications needs no runtime permission, so this returns true.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
    return PermissionChecker.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.getActivity(): Activity {
    var context = this

    // Unwraps ContextWrapper layers through baseContext until an Activity appears; reaching a
    // context that is not a wrapper ends the loop and throws.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }

    throw IllegalStateException("no activity")
}

fun Context.showToast(
    text: String,
    duration: Int,
    gravity: Int = Gravity.CENTER,
) {
    // Gating on the app's notification setting means a user who has turned notifications off sees
    // the dialog instead of a toast.
    if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
        val toast = Toast.makeText(this, text, duration).apply {
            setGravity(gravity, 0, 0)
            val inflater =
                this@showToast.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout = inflater.inflate(LayoutIds.view_toast_default, null) as TextView

            layout.text = text

            this.view = layout
        }

        toast.show()
    } else {
        // Falls back to a dialog when the custom toast cannot be shown
        DialogUtils.buildMessageDialog(this, "", text, ::dismissDialog, getString(StringIds.label_ok)).show()
    }
}

/**
 * Click listener for the dialog's button; a null interface is ignored.
 */
private fun dismissDialog(di: DialogInterface?, which: Int) {
    di?.dismiss()
}

fun Context.showLongToast(text: String) {
    this.showToast(text, Toast.LENGTH_LONG)
}

fun Context.showLongToastBottom(text: String) {
    this.showToast(text, Toast.LENGTH_LONG, Gravity.BOTTOM)
}

fun Context.showShortToast(text: String) {
    this.showToast(text, Toast.LENGTH_SHORT)
}

fun Context.showShortToastBottom(text: String) {
    this.showToast(text, Toast.LENGTH_SHORT, Gravity.BOTTOM)
}
