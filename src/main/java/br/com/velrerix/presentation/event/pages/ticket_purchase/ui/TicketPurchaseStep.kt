/*
 * The purchase activity prepares the payment form when moving onto PAYMENT.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.ui

/**
 * The steps of a ticket purchase, in order; INFO only when the event asks questions per ticket.
 */
enum class TicketPurchaseStep {
    SELECT_TICKETS,
    INFO,
    PAYMENT,
}
