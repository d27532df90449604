/*
 * Turns the payment method currently selected in a PaymentViewModel2 into a string resource id for
 * the payment button. resolveLabelRes reads the method through selectedPaymentMethod and sends
 * each case to its own open hook, so a subclass can change either the lookup or single labels.
 */
package app.payment.labels

import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.R.string as StringIds

import payment.PaymentViewModel2

open class PaymentButtonLabelResolver(val purchase: PaymentViewModel2?) {
    fun resolveLabelRes(): Int =
        when (selectedPaymentMethod(purchase)) {
            PaymentMethod.PIX -> pixLabelRes()
            // BOLETO and BILLET share the billet label.
            PaymentMethod.BOLETO, PaymentMethod.BILLET -> billetLabelRes()
            PaymentMethod.CREDIT_CARD -> creditCardLabelRes()
            else -> defaultLabelRes()
        }

    open fun defaultLabelRes(): Int = StringIds.event_ticket_purchase_ticket_payment_do_payment

    open fun pixLabelRes(): Int = StringIds.event_ticket_purchase_ticket_payment_generate_pix_code

    open fun billetLabelRes(): Int = StringIds.event_ticket_purchase_ticket_payment_generate_billet

    /**
     * This returns the same resource as the default here, so overriding defaultLabelRes alone
     * leaves credit card labels unchanged.
     */
    open fun creditCardLabelRes(): Int = StringIds.event_ticket_purchase_ticket_payment_do_payment

    /**
     * The selection is read on every resolve call, not cached.
     */
    open fun selectedPaymentMethod(paymentViewModel: PaymentViewModel2?): PaymentMethod? =
        paymentViewModel?.selectedMethod?.value
}
