/*
 * UNIQUE is the single charge; MONTHLY is the repeated one.
 */
package br.com.velrerix.presentation.paymentnew.model

/**
 * Whether a card payment is charged once or every month.
 */
enum class Recurrence {
    UNIQUE,
    MONTHLY,
}
