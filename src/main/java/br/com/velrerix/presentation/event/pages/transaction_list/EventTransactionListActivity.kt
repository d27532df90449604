/*
 * Builds the purchase history in code inside one scroll view: a column of purchases rebuilt from
 * each list response, and under it the tickets of the purchase last opened. The activity is the
 * row models' callbacks object, so copy, detail and cancel taps come back here. Ticket answers
 * share one LiveData, so a queue sends their requests one at a time, and each response fills the
 * layout of the ticket that asked.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Status
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import event.EventTransaction
import event.EventTicketBuyerInfo
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.PagedList

/**
 * The member's ticket purchases, newest first as the backend lists them: each with how it is paid,
 * where its payment stands, its value, and the Pix or bank slip code to pay with (copied with a
 * tap); its tickets open with their QR codes and their holders' answers; a paid purchase of an event
 * still to come can be cancelled.
 */
class EventTransactionListActivity : BaseColoredStatusBarActivity(), EventTransactionListCallbacks {
    val viewModel: EventTransactionListViewModel by viewModel()
    /**
     * The purchases column, cleared and refilled on every list response.
     */
    private lateinit var list: LinearLayout
    /**
     * The opened purchase's tickets, cleared on each new detail tap.
     */
    private lateinit var tickets: LinearLayout
    /** The tickets whose answers are still to load, each with the place under it where they show. */
    private val answersToLoad = ArrayDeque<Pair<EventTicketModel, LinearLayout>>()
    /** Where the answers on their way show; null when none is loading. */
    private var answersLoading: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        tickets = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(list)
                addView(tickets)
            })
        })
        title = getString(R.string.event_transaction_list_title)
        // A loading state leaves the column empty; only EventTransaction items of the page are
        // shown.
        viewModel.transactionListLiveData.observe(this) { response ->
            list.removeAllViews()
            when (response.status) {
                Status.SUCCESS -> (response.data as? PagedList<*>)?.items?.filterIsInstance<EventTransaction>()?.forEach { show(it) }
                Status.EMPTY_RESPONSE -> line(getString(R.string.event_transaction_list_empty))
                // line returns its TextView, so the error line doubles as a retry button.
                Status.ERROR -> line(getString(R.string.event_error_text)).setOnClickListener { viewModel.onRetryClick() }
                else -> Unit
            }
        }
        viewModel.cancelTransactionLiveData.observe(this) { response ->
            when (response.status) {
                // A cancelled purchase is not removed locally; the whole list is loaded again.
                Status.SUCCESS -> viewModel.loadTransactions()
                Status.ERROR -> MessageUtils.showError(this, getString(R.string.event_transaction_cancel_error))
                else -> Unit
            }
        }
        // LOADING is skipped so it does not end the current request. Any other status ends it:
        // success fills the waiting layout, anything else leaves it blank, and the queue moves on.
        // A value replayed when observing starts finds no waiting layout and only tries the queue,
        // which is empty then.
        viewModel.buyerInfoListLiveData.observe(this) { response ->
            if (response.status == Status.LOADING) return@observe
            val answers = answersLoading
            if (answers != null && response.status == Status.SUCCESS) response.data.orEmpty().filterIsInstance<EventTicketBuyerInfo>()
                .forEach { answers.addView(text("${it.label}: ${it.value}")) }
            answersLoading = null
            loadNextAnswers()
        }
        // Runs on every onCreate, so a recreated activity loads the list again.
        viewModel.loadTransactions()
    }

    private fun show(transaction: EventTransaction) {
        val item = EventTransactionListModel(transaction, this)
        // Only a null title is dropped; a null value with no currency still leaves a part made of
        // one space.
        line(listOfNotNull(item.getEventTitle(), transaction.payment.method.name, transaction.status.name, "${transaction.value ?: ""} ${transaction.currency.orEmpty()}").joinToString(" \u2022 "))
        (transaction.pixKey ?: transaction.digits)?.let { code ->
            line(code)
            // The code shows whatever the status; the copy button shows only while the purchase is
            // payable.
            if (transaction.status.isPayable()) button(getString(item.copyCodeButtonText)) { item.copyCode() }
        }
        if (!transaction.tickets.isNullOrEmpty()) button(getString(R.string.event_transaction_tickets)) { item.openTicketsQrCode() }
        if (item.showCancelButton()) button(getString(R.string.event_transaction_cancel)) { item.cancelTransaction() }
    }

    private fun text(text: String) = TextView(this).apply { this.text = text }

    private fun line(text: String) = text(text).also { list.addView(it) }

    /**
     * Buttons go into the purchases column, under the purchase being shown.
     */
    private fun button(text: String, onClick: () -> Unit) =
        list.addView(Button(this).apply { this.text = text; setOnClickListener { onClick() } })

    /** A pending purchase is paid with its Pix or bank slip code: it goes to the clipboard. */
    override fun onPayClick(item: EventTransactionListModel) {
        // Pix digits first, then the raw and the formatted bank slip digits; with none of them the
        // tap does nothing.
        val code = item.pixDigits ?: item.billetDigitsRaw ?: item.billetDigits ?: return
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(code, code))
        item.digitsCopied.value = true
        MessageUtils.showMessage(this, getString(R.string.event_transaction_code_copied))
    }

    /**
     * The row is ignored: a retry reloads the whole list.
     */
    override fun onRetryClick(item: EventTransactionListModel) {
        viewModel.onRetryClick()
    }

    override fun onRemoveClick(item: EventTransactionListModel) {
        viewModel.cancelTransaction(item.entity)
    }

    /**
     * The view model reports every ticket's answers through one LiveData, so they load one after another,
     * the next once the last one's answer came.
     */
    private fun loadNextAnswers() {
        // An empty queue returns with answersLoading still null, which marks the chain idle for
        // the next detail tap.
        val (ticket, answers) = answersToLoad.removeFirstOrNull() ?: return
        // Set before the request so the response knows which layout to fill.
        answersLoading = answers
        viewModel.setupEventTicket(ticket, EventTransactionListViewModel.EventTicketViewMode.TICKET_LIST)
    }

    /** The purchase's tickets: each one's order, type and code, its QR code, then its holder's answers (GET v2/ticket/{id}). */
    override fun onDetailClick(item: EventTransactionListModel) {
        tickets.removeAllViews()
        // A request already sent is not cancelled: its answers go to a layout no longer shown, and
        // its response then starts this new queue.
        answersToLoad.clear()
        item.entity.tickets.orEmpty().forEachIndexed { index, ticket ->
            item.setSelectedTicketPos(index)
            tickets.addView(text(listOfNotNull(item.getTicketPositionLabel(this), item.getTicketType(), item.getCode()).joinToString(" \u2022 ")))
            // A ticket without a code gets no QR image.
            item.getCode()?.let { code -> tickets.addView(ImageView(this).apply { setImageBitmap(qrCode(code)) }) }
            val answers = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            tickets.addView(answers)
            answersToLoad.addLast(EventTicketModel(ticket) to answers)
        }
        // Starts the chain only when idle; otherwise the pending response's observer starts it.
        if (answersLoading == null) loadNextAnswers()
    }

    private fun qrCode(code: String): Bitmap = BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)

    companion object {
        // In pixels, not dp, so the size on screen changes with density.
        private const val QR_CODE_SIZE = 480

        fun start(context: Context) {
            context.startActivity(Intent(context, EventTransactionListActivity::class.java))
        }
    }
}
