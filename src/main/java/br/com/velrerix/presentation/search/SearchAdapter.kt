/*
 * Shows a list of SearchQuery entries in a RecyclerView. The host pushes a whole new list through
 * updateItems, which clears the stored items and redraws every row. Each row wraps its entry in a
 * SearchItemModel for data binding and reports clicks to the SearchItemListener given at
 * construction.
 */
package br.com.velrerix.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import bindable.BindableAdapter
import app.databinding.SearchListItemBinding
import search.SearchQuery

class SearchAdapter(private val searchItemListener: SearchItemListener) :
    PagedAdapter<RecyclerView.ViewHolder>(), BindableAdapter<List<SearchQuery>> {

    private val items = mutableListOf<SearchQuery>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder builds only SearchItemViewHolder rows, so this check matches every
        // holder this adapter creates.
        if (holder is SearchItemViewHolder) {
            holder.bind(items[position], searchItemListener)
        }
    }

    /**
     * Rows are made from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchItemViewHolder.create(parent)

    /**
     * Updates all data in this adapter
     */
    override fun updateItems(data: List<SearchQuery>) {
        resetState()
        items.clear()
        items.addAll(data)
        // No diff is computed, so every visible row is rebound even when its entry is unchanged.
        notifyDataSetChanged()
    }

    class SearchItemViewHolder(private val binding: SearchListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the entity to the view holder
         */
        fun bind(item: SearchQuery, searchItemListener: SearchItemListener) {
            val itemModel = SearchItemModel(item)
            // The row's context must be a LifecycleOwner, such as the hosting activity, or this
            // cast throws.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.item = itemModel
            binding.root.setOnClickListener { searchItemListener.onItemSelected(item) }
        }

        companion object {
            fun create(parent: ViewGroup): SearchItemViewHolder {
                // attachToRoot is false because the RecyclerView adds the row to the parent
                // itself.
                val binding = SearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return SearchItemViewHolder(binding)
            }
        }
    }
}
