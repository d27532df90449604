package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.payment.PaymentOptions

/**
 * A kind of donation the church takes (tithe, offering, a campaign): how it is paid, whether it may
 * recur monthly, and in which currency.
 */
data class DonationType(
    val id: Long,
    val name: String,
    val image: String?,
    val isHighlighted: Boolean,
    val isRecurrenceEnabled: Boolean,
    val paymentOptions: PaymentOptions,
    val resourceUri: String?,
    val currency: Currency?,
)
