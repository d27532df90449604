package payment

import br.com.velrerix.domain.model.payment.Flag

/**
 * A credit card as the payment form holds it: number, holder, brand, expiry month and year and the
 * security code. id is set once the card is saved.
 */
data class CardData(
    val id: Int? = null,
    val number: String,
    val holderName: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val brand: Flag = Flag.UNKNOWN,
    val cvv: String? = null,
)
