package br.com.velrerix.presentation.event.model

import br.com.velrerix.R.string as StringIds
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import event.EventTransaction
import payment.PaymentInfo as Payment

/**
 * Represents a transaction item.
 * @property entity The [EventTransaction] entity associated with the transaction item.
 */
abstract class TransactionItem(val entity: EventTransaction) {

    /**
     * Indicates whether the copy code was copied.
     */
    var digitsCopied: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * The billet digits.
     */
    val billetDigits: String? get() = entity.billetDigits
    /**
     * The Pix digits.
     */
    val pixDigits: String? get() = entity.pixDigits
    /**
     * The billet digits without formatting.
     */
    val billetDigitsRaw: String? get() = entity.billetDigitsRaw
    /**
     * Returns the payment details.
     */
    val payment: Payment get() = entity.payment

    /**
     * Returns the payment type resource id.
     */
    val paymentTypeNameResource: Int get() = PaymentMethodLabelModel(entity.payment.method).labelResId

    /**
     * Returns the button text to copy the digits.
     */
    val copyCodeButtonText: Int
        get() {
            // Only PIX gets its own copy-button label; every other method, including billets,
            // falls back to the generic copy text.
            val paymentType = entity.payment.method
            return if (paymentType == PaymentMethod.PIX) {
                StringIds.event_transaction_item_copy_code_for_pix
            } else {
                StringIds.event_transaction_item_copy_code
            }
        }

    /**
     * Returns the payment status.
     */
    val paymentStatus: PaymentStatus get() = entity.payment.status

    /**
     * Action invoked to copy the payment code; does nothing by default.
     */
    open var copyCode: () -> Unit = {}
}
