package donation

import checkout.PaymentRequest

/**
 * A donation to make: its type and how it is paid.
 */
data class DonationRequest(val donationTypeResourceUri: String, val paymentRequest: PaymentRequest) {
    /** The card brand's picture on the receipt; the brands have none. */
    val creditCardBrandImage: Int? get() = null
}
