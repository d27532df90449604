/*
 * Builds a two-button confirm dialog through DialogUtils: cancel only dismisses, while confirm
 * dismisses and then starts DeleteAccountActivity.
 */
package deleteaccount

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import br.com.velrerix.R
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountActivity
import dialog.DialogUtils
import session.SessionManager

/**
 * Asks before the account deletion starts; a confirmed deletion opens the reasons screen, where a
 * cell leader has to pick a reason.
 */
class DeleteAccountDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = DialogUtils.buildConfirmDialog(
        requireContext(),
        getString(R.string.delete_account_dialog_title),
        getString(R.string.delete_account_dialog_message),
        { di, _ -> di.dismiss() },
        getString(R.string.delete_account_dialog_cancel),
        { di, _ ->
            di.dismiss()
            // No signed-in user counts as not a cell leader; the flag is read when confirm is
            // pressed, not when the dialog is built.
            DeleteAccountActivity.start(requireActivity(), SessionManager.getInstance().user?.isCellLeader == true)
        },
        getString(R.string.delete_account_dialog_confirm),
    )

    companion object {
        // Needs no arguments, since everything is read when confirm is pressed.
        fun newInstance() = DeleteAccountDialog()
    }
}
