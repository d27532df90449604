/*
 * Single-method callback that receives the view model of the chosen reason.
 */
package app.deleteaccount

import deleteaccount.DeleteAccountViewModel2

/**
 * Told which delete-account reason row was tapped.
 */
interface OptionSelectListener {
    fun onOptionSelected(option: DeleteAccountViewModel2)
}
