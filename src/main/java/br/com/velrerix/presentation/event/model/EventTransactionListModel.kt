/*
 * Backs one transaction row and its detail view. User actions are forwarded to the
 * EventTransactionListCallbacks listener together with this model. Ticket getters read the ticket
 * at selectedTicketPos, which only setSelectedTicketPos changes. Payment getters read the
 * transaction status and paid flag directly. closeDialog and retryLoadingBuyerInfoList start as
 * no-ops until a caller assigns them, and onRetryClick runs the second one.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListCallbacks
import eventdata.EventTicket
import event.EventTransaction
import app.binding.RetryClickListener
import java.io.Serializable

class EventTransactionListModel(
    entity: EventTransaction,
    private val listener: EventTransactionListCallbacks
) : TransactionItem(entity), RetryClickListener, Serializable {

    /**
     * The status is checked at click time: payable transactions go to onPayClick and all others go
     * to onRetryClick.
     */
    override var copyCode: () -> Unit = {
        if (this.entity.status.isPayable()) listener.onPayClick(this) else listener.onRetryClick(this)
    }

    var selectedTicketModel = MutableLiveData<List<EventTicketModel>?>(null)
    var closeDialog: () -> Unit = { }
    var retryLoadingBuyerInfoList: () -> Unit = { }

    /**
     * Index into entity.tickets, starting at the first ticket.
     */
    private var selectedTicketPos: Int = 0

    fun getCode(): String? {
        return getSelectedTicket()?.code
    }

    fun getLocal(): String {
        return entity.details?.location?.name.orEmpty()
    }

    fun getEventTitle(): String? {
        return entity.details?.title
    }

    fun openTicketsQrCode() {
        listener.onDetailClick(this)
    }

    fun cancelTransaction() {
        listener.onRemoveClick(this)
    }

    // Dados do ingresso

    fun qrCodeAvailable(): Boolean {
        return entity.status.isQrCodeAvailable()
    }

    fun showCancelButton(): Boolean {
        // Requires paid to be exactly true and details to be present and unfinished; a null in
        // either gives false.
        return entity.paid == true && entity.details?.isFinished() == false
    }

    fun getTicketOwnerName(): String {
        // Falls back to the buyer's name only when the owner name is null, not when it is empty.
        return getSelectedTicket()?.ticketOwnerName ?: getSelectedTicket()?.buyer?.name.orEmpty()
    }

    fun getTicketPositionLabel(context: Context): String {
        // A null list has no size, so it takes the numbered branch with a total of 1. For example,
        // position 1 with three tickets shows 2 and 3.
        return if (getTicketList().value?.size == 1) {
            context.resources.getString(StringIds.event_ticket_detail_item_unique_ticket)
        } else {
            context.resources.getString(
                StringIds.event_ticket_detail_ticket_number,
                (selectedTicketPos + 1),
                getTicketList().value?.size ?: 1
            )
        }
    }

    fun getTicketType(): String? {
        return getSelectedTicket()?.ticketType?.title
    }

    fun getTicketList(): MutableLiveData<List<EventTicketModel>?> {
        // A fresh LiveData is built on every call, so values set on one returned instance are not
        // seen by later calls.
        val list = entity.tickets?.map { EventTicketModel(it) }

        return MutableLiveData(list)
    }

    fun getSelectedTicket(): EventTicket? {
        // A position outside the ticket list returns null;
        // setSelectedTicketPos does no bounds check.
        return entity.tickets?.getOrNull(selectedTicketPos)
    }

    fun getSelectedTicketPos(): Int {
        return selectedTicketPos
    }

    fun setSelectedTicketPos(newPos: Int) {
        selectedTicketPos = newPos
    }

    fun showTicketOwnerName(): Boolean {
        return getTicketOwnerName().isNotEmpty()
    }

    override fun onRetryClick() {
        retryLoadingBuyerInfoList()
    }

    // Dados de pagamento

    fun showPaymentStatus(): Boolean {
        // Only an explicit false shows the status; a null paid flag hides it.
        return entity.paid == false
    }

    fun showCopyBilletDigitsButton(): Boolean {
        return entity.status.isBilletDigitsAvailable()
    }

    fun showQrCode(): Boolean {
        return entity.status.isQrCodeAvailable()
    }

    fun getPrice(): String {
        return entity.price?.toString().orEmpty()
    }

    // date formatted

    fun getFormattedDateToShowOnTicket(context: Context): String {
        return entity.details?.dateInterval?.getDisplayText(context).orEmpty()
    }

    fun getStartSpecificDate():String{
        // When details or the start date are missing, the templates print "null" in place of each
        // missing part.
        return "${entity.details?.dateInterval?.startDate?.getWeekDayName()} - ${entity.details?.dateInterval?.startDate?.getHour()}h"
    }
}
