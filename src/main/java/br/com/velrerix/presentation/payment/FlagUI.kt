/*
 * UNKNOWN is its only declared entry.
 */
package br.com.velrerix.presentation.payment

/**
 * The brand of a card as the card form shows it; one entry per card brand (Flag).
 */
enum class FlagUI {
    UNKNOWN,
}
