package hc

import br.com.velrerix.domain.model.currency.Currency

/**
 * A donation type as the payment screen offers it: its title, the label of its methods, and what
 * it takes.
 */
data class DonationPaymentOptionUI(
    val id: Long,
    val title: String,
    val label: String,
    val paymentOptions: DonationPaymentOptionsUI,
    val destinationType: String?,
    val currency: Currency?,
)

/** The methods and limits of a donation type, as the payment screen reads them. */
data class DonationPaymentOptionsUI(
    val billet: Boolean,
    val showPixWarning: Boolean,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    val recurrenceEnabled: Boolean,
)
