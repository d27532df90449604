/*
 * Builds the sign-in prompt without showing it. Cancel only dismisses the dialog, while sign-in
 * passes the activity and the request code to LoginActivity.launch.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.R
import br.com.velrerix.presentation.user.login.LoginActivity

/**
 * The dialog shown when a feature needs a signed-in member: signing in opens the login screen for
 * a result under the given request code.
 */
object LoginDialogFactory {
    /**
     * A null activity fails here with IllegalArgumentException before any dialog is built.
     */
    @JvmStatic
    fun create(activity: Activity?, requestCode: Int): AlertDialog =
        AlertDialog.Builder(requireNotNull(activity))
            .setMessage(R.string.login_required_dialog_message)
            .setNegativeButton(R.string.login_required_dialog_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.login_required_dialog_sign_in) { _, _ ->
                LoginActivity.launch(activity, requestCode)
            }
            .create()
}
