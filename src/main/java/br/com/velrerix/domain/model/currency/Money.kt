/*
 * Builds amounts from ints, doubles or typed text and answers zero and sign checks on them.
 */
package br.com.velrerix.domain.model.currency

import java.math.BigDecimal

/**
 * An amount of money in one currency.
 */
data class Money(val amount: BigDecimal, val currency: Currency) {
    /**
     * Gives scale 0, so Money(1, BRL) holds 1. Data-class equality uses BigDecimal.equals, which
     * compares scale, so it differs from Money(1.0, BRL), which holds 1.0.
     */
    constructor(amount: Int, currency: Currency) : this(BigDecimal(amount), currency)

    /**
     * valueOf goes through the double's shortest decimal text, so 12.5 becomes exactly 12.5
     * instead of its binary expansion.
     */
    constructor(amount: Double, currency: Currency) : this(BigDecimal.valueOf(amount), currency)

    /**
     * signum ignores scale, so 0 and 0.00 both count as zero.
     */
    fun isZero() = amount.signum() == 0

    /** A zero price: nothing to pay. */
    val isFree: Boolean get() = isZero()

    /** The amount as the app shows prices, e.g. "R$ 12,50". */
    override fun toString(): String = java.text.NumberFormat.getCurrencyInstance(java.util.Locale("pt", "BR"))
        .apply { this.currency = java.util.Currency.getInstance(this@Money.currency.name) }
        .format(amount)

    /** Nothing to pay: a typed value that is empty, zero or unreadable. */
    val isInvalid: Boolean get() = amount.signum() <= 0

    companion object {
        /** The currency of the ISO code, the default one when none or an unknown one is given. */
        @JvmStatic
        fun currencyOf(code: String?): Currency = Currency.values().firstOrNull { it.name == code } ?: defaultCurrency()

        /** A value as typed in a money field ("R$ 1.234,56"); zero when nothing can be read. */
        @JvmStatic
        fun fromText(text: String, currency: Currency): Money {
            // Keeps only digits and commas, then turns each comma into a point, so "R$ 1.234,56"
            // becomes "1234.56". Text with two commas, such as "1,2,3", becomes "1.2.3", which
            // fails to parse and gives zero.
            val number = text.filter { it.isDigit() || it == ',' }.replace(',', '.')
            return Money(number.toBigDecimalOrNull() ?: BigDecimal.ZERO, currency)
        }


        /** The currency of an amount that names none. */
        @JvmStatic
        fun defaultCurrency(): Currency = Currency.BRL
    }
}
