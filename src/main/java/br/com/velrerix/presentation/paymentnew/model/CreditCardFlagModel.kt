/*
 * Declares UNKNOWN as its only entry.
 */
package br.com.velrerix.presentation.paymentnew.model

/**
 * The brand of a card as the card list shows it; one entry per card brand (Flag).
 */
enum class CreditCardFlagModel {
    UNKNOWN,
}
