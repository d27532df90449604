/*
 * The payment methods a donation type accepts, plus its limits.
 */
package br.com.velrerix.domain.model.payment

/**
 * The payment methods a donation type takes, whether Pix shows its warning, and up to how many
 * card installments.
 */
data class PaymentOptions(
    val billet: Boolean,
    val showPixWarning: Boolean,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
) {
    /**
     * True only when billet is true and creditCard and pixAvailable are both false; installments
     * and showPixWarning play no part.
     */
    val isBilletTheOnlyPaymentAvailable: Boolean get() = billet && !creditCard && !pixAvailable
}
