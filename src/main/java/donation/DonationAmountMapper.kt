/*
 * Delegates to the payment mapper with just the donation's paymentRequest. The donation type's
 * resource URI is not carried into the result.
 */
package donation

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventTransactionPaymentRequest
import checkout.PaymentRequest

/**
 * The payer's data of a donation, in the form a paid ticket purchase sends it.
 */
class DonationAmountMapper(
    private val paymentMapper: EntityMapper<PaymentRequest, EventTransactionPaymentRequest>,
) : EntityMapper<DonationRequest, EventTransactionPaymentRequest> {
    override fun map(input: DonationRequest) = paymentMapper.map(input.paymentRequest)
}
