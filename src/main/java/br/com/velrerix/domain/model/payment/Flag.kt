/*
 * Card brand values, of which only UNKNOWN is declared.
 */
package br.com.velrerix.domain.model.payment

/**
 * The brand of a credit card.
 */
enum class Flag {
    UNKNOWN,
}
