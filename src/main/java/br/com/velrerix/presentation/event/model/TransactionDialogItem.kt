package br.com.velrerix.presentation.event.model

import eventdata.EventTransaction
import paymentdata.PaymentRequest

class TransactionDialogItem(entity: EventTransaction, val paymentRequest: PaymentRequest) :
    TransactionItem(entity) {
    /**
     * Default action does nothing until a caller assigns one.
     */
    var closeDialog: () -> Unit = {}
}
