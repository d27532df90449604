package app.payment.ui

import br.com.velrerix.presentation.payment.FlagUI

/**
 * A card as the card form shows it; expiry is "MM/YY".
 */
data class PaymentUiModel(
    val id: Int?,
    val number: String,
    val holder: String,
    val expiry: String,
    val cvv: String?,
    val flag: FlagUI,
)
