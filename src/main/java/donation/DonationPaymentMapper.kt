/*
 * Reduces a donation response to its payment status, passing the raw and possibly null status
 * string to the status mapper.
 */
package donation

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.donation.DonationResponse
import br.com.velrerix.domain.model.paymentnew.PaymentStatus

/**
 * The status of a recorded donation's payment.
 */
class DonationPaymentMapper(
    private val statusMapper: EntityMapper<String?, PaymentStatus>,
) : EntityMapper<DonationResponse, PaymentStatus> {
    override fun map(input: DonationResponse) = statusMapper.map(input.status)
}
