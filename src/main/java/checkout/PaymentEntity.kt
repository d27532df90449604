package checkout

import br.com.velrerix.domain.model.currency.Money

/**
 * What is to be paid and which payment methods the church accepts for it.
 */
data class PaymentEntity(
    val amount: Money,
    val isCreditCardEnabled: Boolean,
    val isBilletEnabled: Boolean,
    val isSecondaryBilletEnabled: Boolean,
    val isPixEnabled: Boolean,
)
