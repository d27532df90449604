/*
 * Holds the summary rows and the currency, both replaced by setTickets. bindItems, LiveListHost's
 * entry, passes a new list but keeps the last currency. Rows use the platform two-line item
 * layout, with the title in text1 and the price in text2. The currency never appears in a row; it
 * stays readable through the property.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import br.com.velrerix.presentation.event.model.EventTicketPurchaseSummaryModel

/**
 * The summary of a purchase: one line a ticket type, how many and what they cost together. The
 * payment step's list fills it through its binding; the tickets step hands it the summary and the
 * purchase's currency.
 */
class EventTicketResumeAdapter(private val context: Context? = null) : RecyclerView.Adapter<EventTicketResumeAdapter.ViewHolder>(), LiveListHost {
    private var items: List<EventTicketPurchaseSummaryModel> = listOf()
    /**
     * Readable by anyone, written only through setTickets.
     */
    var currency: String? = null
        private set

    fun setTickets(summary: List<EventTicketPurchaseSummaryModel>, currency: String?) {
        this.currency = currency
        items = summary
        notifyDataSetChanged()
    }

    /**
     * items must be a List<EventTicketPurchaseSummaryModel>. A non-list fails the cast at once,
     * while wrong elements fail only when a row is bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindItems(items: Any) = setTickets(items as List<EventTicketPurchaseSummaryModel>, currency)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    /**
     * price is shown as given, with no formatting or currency applied here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.price.text = items[position].price
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val price: TextView = view.findViewById(android.R.id.text2)
    }
}
