/*
 * Lists the methods whose option flags are set, in card, pix, billet order.
 */
package app.paymentnew.source

import br.com.velrerix.domain.model.payment.PaymentOptions
import br.com.velrerix.domain.model.paymentnew.PaymentMethod

/**
 * The payment methods a donation type takes, in the order the payment screen offers them.
 */
class PaymentMethodSource {
    /**
     * With card and billet set but not pix, the result is [CREDIT_CARD, BILLET]; with no flag set,
     * it is empty.
     */
    fun methodsOf(options: PaymentOptions): List<PaymentMethod> = listOfNotNull(
        PaymentMethod.CREDIT_CARD.takeIf { options.creditCard },
        PaymentMethod.PIX.takeIf { options.pixAvailable },
        PaymentMethod.BILLET.takeIf { options.billet },
    )
}
