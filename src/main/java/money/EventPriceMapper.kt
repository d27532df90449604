/*
 * Builds the checkout's payment settings from an event response, reading its optional block of
 * payment options.
 */
package money

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import checkout.PaymentEntity

/**
 * What a paid event takes: card (in up to its installments), bank slip and Pix, as its payment
 * options say. The amount is the tickets' total, which the purchase adds up.
 */
class EventPriceMapper : EntityMapper<EventResponse, PaymentEntity> {
    override fun map(input: EventResponse): PaymentEntity {
        // When the options block is null, the billet, card and Pix flags are all false, the Pix
        // warning is off and installments fall back to 1.
        val options = input.paymentOptions
        // Money starts at 0 in the event's currency, matched to an enum entry by exact name. A
        // null currency, an unknown one or one in a different letter case falls back to
        // Money.defaultCurrency().
        return PaymentEntity(
            input.id,
            null,
            options?.billet == true,
            false,
            0,
            options?.creditCard == true,
            options?.pix == true,
            options?.installments ?: 1,
            false,
            Money(0, Currency.entries.firstOrNull { it.name == input.currency } ?: Money.defaultCurrency()),
            false,
            options?.showPixWarning == true,
        )
    }
}
