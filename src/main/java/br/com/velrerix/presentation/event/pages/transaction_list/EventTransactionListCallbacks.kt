/*
 * Four row actions of the event transaction list. Each one hands the tapped purchase's model back
 * to the host screen, which decides what to do with it.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import br.com.velrerix.presentation.event.model.EventTransactionListModel

/**
 * What a purchase of the list asks its screen for: pay it, try its payment again, cancel it, or
 * show its tickets.
 */
interface EventTransactionListCallbacks {
    fun onPayClick(item: EventTransactionListModel)

    fun onRetryClick(item: EventTransactionListModel)

    fun onRemoveClick(item: EventTransactionListModel)

    fun onDetailClick(item: EventTransactionListModel)
}
