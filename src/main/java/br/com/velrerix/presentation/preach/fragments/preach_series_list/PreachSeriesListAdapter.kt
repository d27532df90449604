/*
 * Keeps the series of one section in a list that grows page by page. bindItems receives a paged
 * result, clears the list when it is a first page, appends its items and redraws every row. Each
 * row shows the series title and its joined category titles, and hands its series to the click
 * callback the fragment supplies.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import app.databinding.PreachSeriesListItemBinding
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesItem
import paging.PagedList

/**
 * The series rows of a preach series section: a first page replaces them, later pages are
 * appended.
 */
class PreachSeriesListAdapter(
    private val onSeriesClick: (PreachSeries) -> Unit
) : PagedAdapter<PreachSeriesListAdapter.ViewHolder>(), LiveListHost {
    /**
     * Public because the fragment reads it to decide whether the section stays visible; it is the
     * only data the rows are drawn from.
     */
    val items = mutableListOf<PreachSeries>()

    override fun bindItems(items: Any) {
        // The cast is unchecked: an argument that is not a PagedList throws ClassCastException
        // here, and the element type is not checked at all.
        @Suppress("UNCHECKED_CAST")
        val page = items as PagedList<PreachSeries>
        resetState()
        // Offset 0 marks a first page, so a reload replaces the rows instead of stacking them:
        // offset 0 with 10 series leaves 10 rows, then offset 10 with 10 more leaves 20.
        if (page.pagination.offset == 0L) this.items.clear()
        this.items.addAll(page.items)
        // The whole list is refreshed, since a first page may change every row.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PreachSeriesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], onSeriesClick)

    class ViewHolder(private val binding: PreachSeriesListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(series: PreachSeries, onSeriesClick: (PreachSeries) -> Unit) {
            binding.preachSeriesListItemTitle.text = series.title
            binding.preachSeriesListItemCategories.text = PreachSeriesItem(series).joinCategoryTitles()
            // Set on each bind, so a recycled holder opens the series it now shows.
            binding.root.setOnClickListener { onSeriesClick(series) }
        }
    }
}
