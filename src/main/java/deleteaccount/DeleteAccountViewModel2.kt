/*
 * Wraps a DeleteAccountReason, passing on its title and whether it needs details, and keeps
 * observable state for the confirmation checkbox and the free-text reason.
 */
package deleteaccount

import account.DeleteAccountReason
import androidx.lifecycle.MutableLiveData

class DeleteAccountViewModel2(
    private val deleteAccountReason: DeleteAccountReason,
) {

    fun requiresDetails() = deleteAccountReason.requiresDetails()

    val confirmationChecked = MutableLiveData(false)
    val otherReason = MutableLiveData("")

    val reasonTitle
        get() = deleteAccountReason.reasonTitle()
}
