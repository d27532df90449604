package br.com.velrerix.domain.model.currency

import java.math.BigDecimal

/**
 * An amount of money in one currency.
 */
data class Money(val amount: BigDecimal, val currency: Currency) {
    companion object {
        /** The currency of an amount that names none. */
        @JvmStatic
        fun defaultCurrency(): Currency = Currency.BRL
    }
}
