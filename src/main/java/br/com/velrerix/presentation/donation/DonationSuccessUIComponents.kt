/*
 * Plain constants with no fields; their ordinals follow the listed order.
 */
package br.com.velrerix.presentation.donation

/** Which part of the donation receipt shows: the bank slip, the card or the Pix code. */
enum class DonationSuccessUIComponents {
    BILLET,
    CREDIT_CARD,
    PIX,
}
