/*
 * Reports whether a transaction dialog item has both tickets and a payment request.
 */
package br.com.velrerix.presentation.event.model

internal fun TransactionDialogItem.hasRequiredData(): Boolean {
    return entity.tickets != null && paymentRequest != null
}
