/*
 * NEXT and BACK carry the target step index as payload; VALIDATION_ERROR carries its cause.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

/**
 * What the purchase screens ask of the purchase: the next or the previous step, buying the tickets;
 * and what it answers when a step does not pass.
 */
enum class EventTicketPurchaseNavigationOptions {
    NEXT,
    BACK,
    BUY_TICKETS,
    VALIDATION_ERROR,
}
