/*
 * Extends the label resolver so that the method-specific labels apply only when a
 * PaymentOptionsValidator says payment is required. Otherwise resolveLabelRes always lands on an
 * overridden default label.
 */
package app.payment.labels

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.R.string as StringIds

import payment.PaymentViewModel2
import payment.PaymentOptionsValidator

open class ValidatedPaymentButtonLabelResolver(
    purchase: PaymentViewModel2?,
    val paymentOptionsValidator: PaymentOptionsValidator,
) : PaymentButtonLabelResolver(purchase) {
    /**
     * For example, when isPaymentRequired() is false and PIX is selected, the lookup yields null
     * and this get-tickets label is returned.
     */
    override fun defaultLabelRes(): Int = StringIds.event_ticket_purchase_ticket_payment_get_tickets

    // Without payment options the default label is used.
    override fun selectedPaymentMethod(paymentViewModel: PaymentViewModel2?): PaymentMethod? =
        if (paymentOptionsValidator.isPaymentRequired()) {
            // When payment is required, behavior matches the base class, so credit card still gets
            // the do-payment label rather than this default.
            super.selectedPaymentMethod(paymentViewModel)
        } else {
            null
        }
}
