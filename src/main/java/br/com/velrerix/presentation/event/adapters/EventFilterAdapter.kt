/*
 * Shows the applied filters as removable rows. setItems replaces the list. Tapping a row removes
 * it from the adapter's own list, updates the RecyclerView, then passes the removed filter to
 * onRemoveEventFilter. Each row's binding gets the lifecycle owner so LiveData in the binding can
 * update the row.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R.layout as LayoutIds
import app.databinding.EventFilterSelectableBindingBase
import br.com.velrerix.presentation.event.pages.filter.EventFilter

/**
 * An Adapter which displays applied filters.
 */
class EventFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (item: EventFilter) -> Unit
) : RecyclerView.Adapter<EventFilterAdapter.EventFilterViewHolder>() {

    /**
     * Owned by the adapter: setItems copies its input into a new mutable list, so removals never
     * touch the caller's list.
     */
    private var items = mutableListOf<EventFilter>()
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventFilterViewHolder.create(parent)

    override fun onBindViewHolder(holder: EventFilterViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], position, ::removeItem)
    }

    /**
     * The index must belong to a currently bound row; an out-of-range index makes removeAt throw.
     * For example, removing index 1 from three filters leaves two, and rows from index 1 onward
     * are rebound.
     */
    private fun removeItem(index: Int, filter: EventFilter) {
        items.removeAt(index)

        notifyItemRemoved(index)
        // Later rows shift down by one; rebinding from the removed index keeps their bound data
        // in step with the list.
        notifyItemRangeChanged(index, itemCount)

        onRemoveEventFilter(filter)
    }

    /**
     * Every row reports the same view type, the filter-item layout id.
     */
    override fun getItemViewType(position: Int) = LayoutIds.event_list_filter_item

    fun setItems(data: List<EventFilter>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    class EventFilterViewHolder(
        private val binding: EventFilterSelectableBindingBase
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lifecycleOwner: LifecycleOwner, item: EventFilter, position: Int, onRemove: (position: Int, filter: EventFilter) -> Unit) {
            binding.filter = item
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                // Uses the holder's current adapter position, which stays correct while later
                // rows are still waiting to be rebound.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onRemove(currentPosition, item)
            }
        }

        companion object Factory {

            fun create(parent: ViewGroup): EventFilterViewHolder {
                val binding = EventFilterSelectableBindingBase.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return EventFilterViewHolder(binding)
            }
        }
    }
}
