/*
 * Rebuilds the form's card data from a stored CreditCard.
 */
package payment

import app.mapping.EntityMapper
import br.com.velrerix.models.CreditCard

/**
 * A saved card back to the payment form, without its security code.
 */
class CreditCardBrandMapper : EntityMapper<CreditCard, CardData> {
    /**
     * A missing number or holder becomes empty, and a missing month or year becomes 0. Brand stays
     * at its UNKNOWN default and cvv stays null.
     */
    override fun map(input: CreditCard) = CardData(
        id = input.id,
        number = input.number.orEmpty(),
        holderName = input.holder.orEmpty(),
        expirationMonth = input.month ?: 0,
        expirationYear = input.year ?: 0,
    )
}
