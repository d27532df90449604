/*
 * Money.toString passes each name to java.util.Currency.getInstance, so every entry must be a real
 * currency code.
 */
package br.com.velrerix.domain.model.currency

/**
 * A currency the backend names by its ISO 4217 code.
 */
enum class Currency {
    BRL
}
