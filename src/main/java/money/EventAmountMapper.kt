/*
 * Converts the checkout form's payment request into the event transaction request, passing the
 * fields by position.
 */
package money

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTransactionPaymentRequest
import checkout.PaymentRequest

/**
 * The payer's data of a paid purchase as the API takes it.
 */
class EventAmountMapper : EntityMapper<PaymentRequest, EventTransactionPaymentRequest> {
    /**
     * Only the card's last four digits are sent, and a null number stays null. The brand is sent
     * as its enum name.
     */
    override fun map(input: PaymentRequest) = EventTransactionPaymentRequest(
        input.cpf,
        input.cardNumber?.takeLast(4),
        input.holderName,
        input.brand?.name,
        input.expirationMonth,
        input.expirationYear,
        input.installments,
        input.recurrent,
        input.recurrenceDay,
        input.captchaToken,
    )
}
