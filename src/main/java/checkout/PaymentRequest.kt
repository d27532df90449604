package checkout

import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.payment.Flag

/**
 * A payment the forms build: the method ("credit", "billet" or "pix"), the amount, the payer's
 * CPF, the card and its installments, and whether and on which day it recurs monthly.
 */
data class PaymentRequest(
    val method: String,
    val amount: Money,
    val cpf: String?,
    val cardNumber: String?,
    val holderName: String?,
    val brand: Flag?,
    val expirationMonth: Int?,
    val expirationYear: Int?,
    val installments: Int?,
    val recurrent: Boolean,
    val recurrenceDay: Int?,
) {
    /** The reCAPTCHA token the purchase is sent with. */
    var captchaToken: String? = null

    /** The payment's id once the payment service has one. */
    var paymentId: String? = null
}
