/*
 * Shows a paged list of Preach items in a RecyclerView, with each row bound through
 * PreachListItemBindingBase. Pages arrive through bindItems or applyPage. A page with offset 0
 * replaces the rows, and a later page is appended. Each bind builds a
 * PreachSeriesHighlightedListItem for the progress and the click. It also builds a PreachListItem
 * that the row layout binds, and that item sends its click back through the highlighted item.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import paging.PagedList
import pagination.Pagination
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListAdapter
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListItem
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachSeriesListModelListener
import app.binding.LiveListHost
import app.databinding.PreachListItemBindingBase

class PreachSeriesHighlightedListAdapter(
    private val preachSeriesListModelListener: PreachSeriesHighlightedListModelListener
) : PagedAdapter<RecyclerView.ViewHolder>(), LiveListHost {
    class ViewHolder(
        private val binding: PreachListItemBindingBase
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: Preach, position: Int, listener: PreachSeriesHighlightedListModelListener) {
            // The view's context must be a LifecycleOwner, such as an Activity, or this cast
            // throws ClassCastException.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            PreachSeriesHighlightedListItem(item, position, listener).let {
                binding.viewModel = null // force update
                // The row layout binds a PreachListItem; its click goes to this item's keyed click.
                binding.viewModel = PreachListItem(item, position, object : PreachSeriesListModelListener {
                    override val displayModel get() = listener.displayModel
                    // The preach and position passed in are ignored, and the click goes through
                    // the highlighted item with its own entity, position and key.
                    override fun onItemClick(preach: Preach, position: Int) = it.onClick()
                })
                // Fills the finished bar and the total bar from the preach's percent, which is 0
                // when percent is null.
                PreachListAdapter.ProgressBars.setProgress(binding.preachListItemFinishedBar, binding.preachListItemTotalBar, it.percentage, false)
            }

            // Applies the new viewModel at once, so a recycled row does not show the old item's
            // values for a frame.
            binding.executePendingBindings()
            binding.invalidateAll()
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    PreachListItemBindingBase.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * Backing list for the rows. It is public, so a direct change to it bypasses the notify calls
     * below.
     */
    val items = arrayListOf<Preach>()
    private var lastPage: Pagination? = null

    /**
     * Unchecked cast: data that is not a PagedList fails here or later when its items are read.
     */
    override fun bindItems(data: Any) = applyPage(data as PagedList<Preach>)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            bind(items[position], position, preachSeriesListModelListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * For example, with 10 rows held, a page at offset 10 with 10 items takes the append branch
     * and calls notifyItemRangeInserted(10, 10). A page at offset 0 instead replaces all rows, and
     * an empty page clears them.
     */
    fun applyPage(data: PagedList<Preach>) {
        resetState()
        lastPage = data.pagination
        if (data.items.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        } else if (lastPage == null || data.pagination.offset == 0L) {
            items.clear()
            items.addAll(data.items)
            notifyDataSetChanged()
        } else {
            val lastSize = items.size
            items.addAll(data.items)
            notifyItemRangeInserted(lastSize, items.size - lastSize)
        }
    }

    /**
     * position must be an index already in items, or the set throws IndexOutOfBoundsException.
     */
    fun updateItem(item: Preach, position: Int) {
        items[position] = item
        notifyItemChanged(position)
    }
}
