package payment

import app.mapping.EntityMapper
import br.com.velrerix.models.CreditCard

/**
 * A saved card back to the payment form, without its security code.
 */
class CreditCardBrandMapper : EntityMapper<CreditCard, CardData> {
    override fun map(input: CreditCard) = CardData(
        id = input.id,
        number = input.number.orEmpty(),
        holder = input.holder.orEmpty(),
        month = input.month ?: 0,
        year = input.year ?: 0,
    )
}
