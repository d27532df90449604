/*
 * Plain constants; here CREDIT_CARD is first and BILLET second.
 */
package br.com.velrerix.presentation.donation

/** How a donation is paid, as the donation screen offers it. */
enum class PaymentTypeUI {
    CREDIT_CARD,
    BILLET,
    PIX,
}
