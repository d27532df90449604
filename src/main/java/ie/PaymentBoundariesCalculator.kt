/*
 * Compares a Money amount, converted to Double, with the constants in the companion, which
 * minimumAmount and maximumAmount expose.
 */
package ie

import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax

/**
 * The smallest and largest value a payment in [currency] may have; [calculate] names the bound a
 * value breaks, or null when it is within both.
 */
class PaymentBoundariesCalculator(private val currency: Currency) {
    val minimumAmount: Double = MINIMUM

    val maximumAmount: Double = MAXIMUM

    fun calculate(money: Money): PaymentBoundaries? {
        val value = money.amount.toDouble()
        // Both bounds are inclusive. 10.0 and 100000.0 pass, 9.99 gives MIN with 10.0, and
        // 100000.01 gives MAX with 100000.0.
        return when {
            value < minimumAmount -> PaymentBoundaries(MinMax.MIN, minimumAmount)
            value > maximumAmount -> PaymentBoundaries(MinMax.MAX, maximumAmount)
            else -> null
        }
    }

    companion object {
        private const val MINIMUM = 10.0
        private const val MAXIMUM = 100_000.0
    }
}
