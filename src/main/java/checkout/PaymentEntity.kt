/*
 * Describes a payable item with the flags and limits the checkout forms read to decide which
 * methods and options to offer.
 */
package checkout

import br.com.velrerix.domain.model.currency.Money

/**
 * What is to be paid (a donation type or a ticket purchase) and which payment methods the church
 * accepts for it: card (in up to [installments] installments), bank slip and Pix; whether it may
 * recur monthly and whether Pix shows its warning.
 */
data class PaymentEntity(
    val id: Int,
    val resourceUri: String?,
    val isBilletEnabled: Boolean,
    val isSecondaryBilletEnabled: Boolean,
    val billetDueDays: Int,
    val isCreditCardEnabled: Boolean,
    val isPixEnabled: Boolean,
    val installments: Int,
    val isPaid: Boolean,
    val amount: Money,
    val isRecurrenceEnabled: Boolean,
    val showPixWarning: Boolean,
) {
    /**
     * total is always the amount as given; no fee, installment interest or discount is added here.
     */
    val total: Money get() = amount
}
