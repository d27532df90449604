package br.com.velrerix.domain.model.currency

import java.math.BigDecimal
import java.util.Currency

/**
 * An amount of money in one currency.
 */
data class Money(val amount: BigDecimal, val currency: Currency)
