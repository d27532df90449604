/*
 * Lets each payment screen variant declare which options it allows and build its pay button label
 * from the view model.
 */
package behavior

import app.payment.labels.PaymentButtonLabelResolver
import payment.PaymentViewModel2

/**
 * What a payment screen allows, by where it is used: whether it first lists the donation types,
 * whether a type may be chosen, single or monthly payments, whether the amount is already known;
 * and the label of its pay button.
 */
interface PaymentBehavior {
    val isFormValid: Boolean
    val isTypeAllowed: Boolean
    val isSingleAllowed: Boolean
    val isRecurringAllowed: Boolean
    val isPaymentAvailable: Boolean

    /**
     * The view model may be null, so implementations must be able to build the label without it.
     */
    fun createPaymentRequest(viewModel: PaymentViewModel2?): PaymentButtonLabelResolver
}
