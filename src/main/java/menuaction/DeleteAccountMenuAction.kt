/*
 * Shows the delete-account dialog through the activity's fragment manager; the context must be a
 * FragmentActivity, or the cast throws ClassCastException.
 */
package menuaction

import android.content.Context
import androidx.fragment.app.FragmentActivity
import deleteaccount.DeleteAccountDialog

/**
 * Asks whether to delete the account, as the settings' entry does.
 */
class DeleteAccountMenuAction : MenuAction {
    override fun execute(context: Context, list: List<Any?>, arguments: String?) =
        DeleteAccountDialog.newInstance().show((context as FragmentActivity).supportFragmentManager, "delete_account")
}
