/*
 * Shows a one-button message whose text depends on a boolean argument; OK clears the session and
 * restarts the app from the splash screen.
 */
package deletesuccess

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import dialog.DialogUtils

/**
 * Tells that the account is gone (or, when the deletion needs the church, that the request was
 * received); closing it signs out and starts the app again.
 */
class DeleteAccountSuccessDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so OK is the user's only way out, and it
        // always signs out.
        isCancelable = false
        // requireArguments throws unless the dialog came from newInstance; true picks the
        // account-deleted message, false the request-received one.
        val deleted = requireArguments().getBoolean(ARG_DELETION_ENABLED)
        return DialogUtils.buildMessageDialog(
            requireContext(),
            getString(R.string.delete_account_success_title),
            getString(if (deleted) R.string.delete_account_success_message else R.string.delete_account_success_request_message),
            { di, _ ->
                di.dismiss()
                // The session is cleared before the restart, so the fresh start sees it already
                // gone.
                VelreRixApp.clearSession()
                BaseSplashActivity.restart(requireContext())
            },
            getString(R.string.label_ok),
        )
    }

    companion object {
        private const val ARG_DELETION_ENABLED = "deletion_enabled"

        /**
         * Keeping the flag in arguments lets it survive the fragment being recreated, where a
         * constructor value would be lost.
         */
        fun newInstance(deletionEnabled: Boolean) =
            DeleteAccountSuccessDialog().apply { arguments = bundleOf(ARG_DELETION_ENABLED to deletionEnabled) }
    }
}
