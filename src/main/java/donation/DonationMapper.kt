/*
 * Converts a donation type response. Missing fields get defaults: an empty name, false for
 * highlight and recurrence, and, when options are absent, every payment method off and 1
 * installment. The currency code goes to Money.currencyOf.
 */
package donation

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.donation.DonationPaymentOptionsResponse
import br.com.velrerix.data.network.model.donation.DonationTypeResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.payment.PaymentOptions

/**
 * A donation type of the API as the donation screens offer it; a method the API leaves out is off.
 */
class DonationMapper(private val paymentMethodMapper: EntityMapper<Any?, Any?>) : EntityMapper<DonationTypeResponse, DonationType> {
    override fun map(input: DonationTypeResponse): DonationType {
        // The mapper's result is cast back to the options response, and any other non-null type
        // fails with ClassCastException. PaymentOptions below takes billet, Pix warning, card, Pix
        // and installments by position, so that order must match its constructor.
        val options = paymentMethodMapper.map(input.paymentOptions) as DonationPaymentOptionsResponse?
        return DonationType(
            input.id,
            input.name.orEmpty(),
            input.image,
            input.isHighlighted ?: false,
            input.acceptRecurrence ?: false,
            PaymentOptions(
                options?.billet ?: false,
                options?.showPixWarning ?: false,
                options?.creditCard ?: false,
                options?.pix ?: false,
                options?.installments ?: 1,
            ),
            input.resourceUri,
            Money.currencyOf(input.currency),
        )
    }
}
