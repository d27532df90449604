package payment

/**
 * A credit card as the payment form holds it: number, holder, expiry month and year and the
 * security code. id is set once the card is saved.
 */
data class CardData(
    val id: Int? = null,
    val number: String,
    val holder: String,
    val month: Int,
    val year: Int,
    val cvv: String? = null,
)
