package success

import br.com.velrerix.presentation.donation.DonationSuccessUIComponents

/**
 * The receipt of a donation: its notification, the code or slip to pay it with, or the card it was
 * charged to.
 */
data class DonationSuccessUI(
    val notificationId: Int? = null,
    val isOffline: Boolean,
    val isPix: Boolean,
    val pixTextToCopy: String? = null,
    val billetUrl: String? = null,
    val creditCardNumber: String? = null,
    val creditCardBrandImage: Int? = null,
    val visibleComponents: DonationSuccessUIComponents,
    val paymentId: Int? = notificationId,
)
