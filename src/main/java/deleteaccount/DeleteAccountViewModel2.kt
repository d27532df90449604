package deleteaccount

import account.DeleteAccountReason
import androidx.lifecycle.e0_2

internal class DeleteAccountViewModel2(
    private val deleteAccountReason: DeleteAccountReason,
) {

    /**
     * Delegates on each call, so the answer follows the reason given at construction.
     */
    fun requiresDetails() = deleteAccountReason.requiresDetails()

    val confirmationChecked = e0_2(false)
    val otherReason = e0_2("")

    val reasonTitle
        get() = deleteAccountReason.reasonTitle()
}
