package br.com.velrerix.presentation.event.pages.transaction_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.model.Status
import event.EventTransaction
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.PagedList

/**
 * The member's ticket purchases, newest first as the backend lists them: each with how it is paid,
 * where its payment stands, its value, and the Pix or bank slip code to pay with.
 */
class EventTransactionListActivity : BaseColoredStatusBarActivity() {
    val viewModel: EventTransactionListViewModel by viewModel()
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        title = getString(R.string.event_transaction_list_title)
        viewModel.transactionListLiveData.observe(this) { response ->
            list.removeAllViews()
            when (response.status) {
                Status.SUCCESS -> (response.data as? PagedList<*>)?.items?.filterIsInstance<EventTransaction>()?.forEach { show(it) }
                Status.EMPTY_RESPONSE -> line(getString(R.string.event_transaction_list_empty))
                Status.ERROR -> line(getString(R.string.event_error_text)).setOnClickListener { viewModel.onRetryClick() }
                else -> Unit
            }
        }
        viewModel.loadTransactions()
    }

    private fun show(transaction: EventTransaction) {
        line("${transaction.payment.method} \u2022 ${transaction.payment.status} \u2022 ${transaction.value ?: ""} ${transaction.currency.orEmpty()}")
        (transaction.pixKey ?: transaction.digits)?.let { line(it) }
    }

    private fun line(text: String) = TextView(this).apply { this.text = text }.also { list.addView(it) }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EventTransactionListActivity::class.java))
        }
    }
}
