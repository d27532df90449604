/*
 * Maps a payment method to the string resource for its label.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

class PaymentMethodLabelModel(val paymentMethod: PaymentMethod) {

    val labelResId: Int
        get() {
            // The when has no else, so adding a PaymentMethod entry fails compilation until it is
            // mapped here; BOLETO and BILLET share one label.
            return when (paymentMethod) {
                PaymentMethod.BOLETO,
                PaymentMethod.BILLET -> StringIds.payment_type_billet

                PaymentMethod.CREDIT_CARD -> StringIds.payment_type_credit_card

                PaymentMethod.PIX -> StringIds.payment_type_pix

                PaymentMethod.UNKNOWN -> StringIds.payment_type_unknown

                PaymentMethod.FREE -> StringIds.payment_type_free

                PaymentMethod.EXTERNAL -> StringIds.payment_type_external
            }
        }
}
