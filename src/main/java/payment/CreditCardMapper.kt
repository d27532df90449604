/*
 * Turns the form's card data into a CreditCard for storage.
 */
package payment

import app.mapping.EntityMapper
import br.com.velrerix.models.CreditCard

/**
 * A card to save: the security code is not kept. A card without an id is keyed by its number, so
 * saving one number twice gives one id.
 */
class CreditCardMapper : EntityMapper<CardData, CreditCard> {
    /**
     * A card without an id gets number.hashCode() as its id, so two different numbers that hash
     * alike would share one id.
     */
    override fun map(input: CardData) = CreditCard(
        id = input.id ?: input.number.hashCode(),
        number = input.number,
        holder = input.holderName,
        month = input.expirationMonth,
        year = input.expirationYear,
    )
}
