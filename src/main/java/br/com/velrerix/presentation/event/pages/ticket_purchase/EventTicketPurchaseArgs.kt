/*
 * Bundles the navigation options with an untyped payload for the ticket purchase page.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

class EventTicketPurchaseArgs {

    val options: EventTicketPurchaseNavigationOptions
    val payload: Any?

    constructor(options: EventTicketPurchaseNavigationOptions, payload: Any?) {
        this.options = options
        this.payload = payload
    }
}
