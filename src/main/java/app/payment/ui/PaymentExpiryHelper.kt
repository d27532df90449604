/*
 * Splits on the slash and trims, so "12 / 27" gives "12" and "27"; without a slash, both methods
 * return the whole text.
 */
package app.payment.ui

/**
 * The parts of a card form's "MM/YY" expiry.
 */
object PaymentExpiryHelper {
    fun month(input: PaymentUiModel): String = input.expiry.substringBefore("/").trim()

    fun year(input: PaymentUiModel): String = input.expiry.substringAfter("/").trim()
}
