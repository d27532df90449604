/*
 * The three limit modes a ticket type can be sold under.
 */
package br.com.velrerix.domain.model.event

/**
 * How many tickets of a type one buyer may take: up to a limit per user, up to a limit per CPF, or
 * any number.
 */
enum class TicketTypeLimitedPurchaseMode {
    PER_USER,
    PER_CPF,
    UNLIMITED,
}
