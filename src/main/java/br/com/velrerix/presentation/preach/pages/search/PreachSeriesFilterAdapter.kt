/*
 * Shows the selected preach-series filters as rows, and tapping a row removes that filter.
 * setItems replaces the whole list with a copy of the given data. Each bind hands the holder the
 * adapter's removeItem, so a tap goes from the row's click listener through removeItem. removeItem
 * updates the list and the RecyclerView, then reports the filter's id to the onRemoveEventFilter
 * callback.
 */
package br.com.velrerix.presentation.preach.pages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import app.databinding.PreachSeriesFilterItemBinding
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel

class PreachSeriesFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (String) -> Unit
) :
    RecyclerView.Adapter<PreachSeriesFilterAdapter.ViewHolder>() {
    /**
     * Owned by the adapter and changed only by setItems and removeItem, so its indices match
     * adapter positions.
     */
    private var items: MutableList<PreachSeriesFilterModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = R.layout.event_list_filter_item

    /**
     * bind does not read the position passed here, because removal uses the holder's live position
     * instead.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(lifecycleOwner, items[position], position, ::removeItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.create(parent)

    // Custom Functions

    private fun removeItem(position: Int, item: PreachSeriesFilterModel) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Every row from the removed position on is rebound so its bound data stays in step
        // with the list.
        notifyItemRangeChanged(position, itemCount)
        // The caller hears of the removal only after the list and views are updated, and gets only
        // the filter's id.
        onRemoveEventFilter(item.id)
    }

    fun setItems(data: List<PreachSeriesFilterModel>) {
        // Copies into a new mutable list, so later removals never change the caller's list.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    // ViewHolder

    class ViewHolder (private val binding: PreachSeriesFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: PreachSeriesFilterModel,
            position: Int,
            onRemove: (Int, PreachSeriesFilterModel) -> Unit
        ) {
            binding.item = item
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                // Uses the holder's current adapter position, which stays correct while later
                // rows are still waiting to be rebound.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onRemove(currentPosition, item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = PreachSeriesFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
