/*
 * Pairs a transaction with its payment request and a replaceable close-dialog callback that does
 * nothing by default.
 */
package br.com.velrerix.presentation.event.model

import event.EventTransaction
import checkout.PaymentRequest

class TransactionDialogItem(entity: EventTransaction, val paymentRequest: PaymentRequest) :
    TransactionItem(entity) {
    var closeDialog: () -> Unit = {}
}
