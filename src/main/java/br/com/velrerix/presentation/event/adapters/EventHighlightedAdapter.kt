/*
 * Keeps a copied list of EventItemViewModel rows, replaced wholesale by setItems, and fills each
 * card's title, date label and location label. A tap on a card calls that item's own onClick. The
 * context given at construction inflates every card.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventHighlightedItemBinding
import br.com.velrerix.presentation.event.model.EventItemViewModel

/**
 * The highlighted events, one card each; a tap on a card opens its event through the listener.
 */
class EventHighlightedAdapter(
    private val context: Context,
    private val listener: EventAdapterListener,
) : RecyclerView.Adapter<EventHighlightedAdapter.ViewHolder>() {
    private var items: List<EventItemViewModel> = listOf()

    fun setItems(items: List<EventItemViewModel>) {
        // toList copies the list, so later changes to the caller's list do not reach the rows
        // until setItems runs again.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Inflates with the stored context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EventHighlightedItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.eventHighlightedItemTitle.text = item.title
        holder.binding.eventHighlightedItemDate.text = item.dateLabel
        holder.binding.eventHighlightedItemLocation.text = item.locationLabel
        // Set again on each bind, since a reused holder would otherwise call the previous item.
        holder.binding.root.setOnClickListener { item.onClick() }
    }

    class ViewHolder(val binding: EventHighlightedItemBinding) : RecyclerView.ViewHolder(binding.root)
}
