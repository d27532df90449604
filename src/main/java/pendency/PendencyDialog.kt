/*
 * An alert dialog fragment with a fixed title and message and one OK button that only closes it.
 */
package pendency

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.velrerix.R

/**
 * Tells the member that their profile has fields the church refused and that need fixing.
 */
class PendencyDialog : DialogFragment() {
    /**
     * Building the dialog in onCreateDialog lets the fragment own it, so it is recreated with the
     * same texts after a configuration change.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.pendency_dialog_title)
            .setMessage(R.string.pendency_dialog_message)
            .setPositiveButton(R.string.pendency_dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        // Takes no arguments, because every text comes from resources.
        @JvmStatic
        fun new() = PendencyDialog()
    }
}
