/*
 * Fixed payment behavior flags for donations, plus the builder for the payment request.
 */
package payment

import app.payment.labels.PaymentButtonLabelResolver
import behavior.PaymentBehavior

/**
 * The donation screen's payment: the member picks a donation type, then a value, single or monthly.
 */
class PaymentConfiguration : PaymentBehavior {
    override val isFormValid = true
    override val isTypeAllowed = true
    override val isSingleAllowed = true
    override val isRecurringAllowed = true
    /**
     * This is the only flag set to false. Every other flag is true.
     */
    override val isPaymentAvailable = false

    /**
     * Returns a label resolver built over the given view model, which may be null.
     */
    override fun createPaymentRequest(viewModel: PaymentViewModel2?) = PaymentButtonLabelResolver(viewModel)
}
