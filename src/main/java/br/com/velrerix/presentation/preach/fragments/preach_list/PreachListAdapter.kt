/*
 * Shows a list of Preach items in a RecyclerView, using one row layout for every row as chosen by
 * the compact flag. bindItems takes each paged result and either replaces the whole list or
 * appends the new page and notifies only the inserted range. Each view holder wraps its item and
 * position in a PreachListItem, hands it to data binding, and sizes the two progress bars through
 * the shared setProgress helper. updatePreach swaps a single item in place and refreshes only that
 * row.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.base.components.RoundCornerImageView
import app.databinding.PreachListItemBindingBase
import app.databinding.PreachListAlternativeItemBinding
import app.binding.LiveListHost
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import paging.PagedList
import pagination.Pagination
import utils.DimenUtils

class PreachListAdapter(
    private val preachListModelListener: PreachSeriesListModelListener,
    private val compact: Boolean
) : PagedAdapter<RecyclerView.ViewHolder>(), LiveListHost {
    /**
     * Pagination of the last page passed to bindItems; bindItems uses it to choose between
     * replacing and appending.
     */
    private var pagingParams: Pagination? = null

    /**
     * Backing list for the rows. Only bindItems and updatePreach change it, so every notify call
     * must match those changes.
     */
    private var preaches = mutableListOf<Preach>()

    override fun getItemCount() = preaches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type always matches the one onCreateViewHolder built for the current compact
        // setting.
        if (holder is PreachItemViewHolder) {
            holder.bind(preaches[position], position, preachListModelListener)
        } else if (holder is PreachItemCompactViewHolder) {
            holder.bind(preaches[position], position, preachListModelListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored because compact is fixed at construction, so every row uses the same
        // holder class.
        return if (compact)
            PreachItemCompactViewHolder.create(parent!!)
        else
            PreachItemViewHolder.create(parent!!)
    }

    override fun bindItems(items: Any) {
        // The cast is unchecked, so an argument that is not a PagedList throws ClassCastException.
        val data = items as PagedList<Preach>
        resetState()

        pagingParams = data.pagination

        // An empty page clears all rows whatever its offset.
        if (data.items.isEmpty()) {
            preaches.clear()
            notifyDataSetChanged()
        } else {
            // A missing pagination or offset 0 means a first page, so the list is replaced.
            // Otherwise the page is appended: with 10 rows already shown and a new page of 10,
            // rows 10 to 19 are added and notifyItemRangeInserted(10, 10) is called.
            if (pagingParams == null || data.pagination.offset == 0L) {
                preaches.clear()
                preaches.addAll(data.items)

                notifyDataSetChanged()
            } else {
                val offset = preaches.size

                preaches.addAll(data.items)

                notifyItemRangeInserted(offset, data.items.size)
            }
        }
    }

    /**
     * position must be a valid index into preaches, or the set throws IndexOutOfBoundsException.
     */
    fun updatePreach(preach: Preach, position: Int) {
        preaches[position] = preach

        notifyItemChanged(position)
    }

    companion object ProgressBars {
        /**
         * Bar height in dp, converted to pixels with each bar's own context.
         */
        private const val barHeight = 8

        /**
         * progress is a percentage used as a layout weight. The finished bar gets progress and the
         * total bar gets 100 - progress, so a progress of 30 splits the row 30:70.
         */
        fun setProgress(
            finishedBar: RoundCornerImageView, totalBar: RoundCornerImageView, progress: Float, animate: Boolean = true
        ) {
            finishedBar.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DimenUtils.dpToPx(finishedBar.context, barHeight),
                progress
            )
            totalBar.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DimenUtils.dpToPx(totalBar.context, barHeight),
                100f - progress
            )

            // With animate false only the weights change, and the corners and visibility keep
            // their previous state.
            if (!animate) return

            // These are exact float comparisons. At 100 only the finished bar shows, fully
            // rounded. At 0 only the total bar shows. Any other value shows both bars with smaller
            // radii.
            if (progress == 100f) {
                finishedBar.setRoundedCorners(12)

                totalBar.visibility = View.GONE
                finishedBar.visibility = View.VISIBLE
            } else if (progress == 0f) {
                totalBar.setRoundedCorners(12)

                finishedBar.visibility = View.GONE
                totalBar.visibility = View.VISIBLE
            } else {
                totalBar.setRoundedCorners(4)
                finishedBar.setRoundedCorners(8)

                finishedBar.visibility = View.VISIBLE
                totalBar.visibility = View.VISIBLE
            }
        }
    }

    class PreachItemViewHolder(private val binding: PreachListItemBindingBase) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(
            item: Preach,
            position: Int,
            preachListModelListener: PreachSeriesListModelListener
        ) {
            val preachListItem = PreachListItem(item, position, preachListModelListener)

            // Assumes the row's context is a LifecycleOwner, such as an activity. Any other
            // context makes this cast throw.
            binding.lifecycleOwner = itemView.context as LifecycleOwner

            with(binding) {
                // To force trigger binding
                this.viewModel = null
                this.viewModel = preachListItem

                val finishedBar = preachListItemFinishedBar
                val totalBar = preachListItemTotalBar
                // A null percent is treated as 0, which hides the finished bar. animate uses its
                // default of true.
                ProgressBars.setProgress(
                    finishedBar = finishedBar,
                    totalBar = totalBar,
                    item.percent?.toFloat() ?: 0f,
                )

                // Applies the bindings now so the row shows the new item before RecyclerView draws
                // it, rather than a frame later.
                executePendingBindings()
            }
        }

        companion object PreachItemFactory {
            fun create(parent: ViewGroup): PreachItemViewHolder {
                val binding = PreachListItemBindingBase.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return PreachItemViewHolder(binding)
            }
        }
    }

    class PreachItemCompactViewHolder(private val binding: PreachListAlternativeItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(
            item: Preach,
            position: Int,
            preachListModelListener: PreachSeriesListModelListener
        ) {
            // Same binding steps as PreachItemViewHolder.bind, but on the alternative item layout.
            val preachListItem = PreachListItem(item, position, preachListModelListener)

            binding.lifecycleOwner = itemView.context as LifecycleOwner

            with(binding) {
                // To force trigger binding
                this.viewModel = null
                this.viewModel = preachListItem

                val finishedBar = preachListItemFinishedBar
                val totalBar = preachListItemTotalBar
                ProgressBars.setProgress(
                    finishedBar = finishedBar,
                    totalBar = totalBar,
                    item.percent?.toFloat() ?: 0f,
                )

                executePendingBindings()
            }
        }

        companion object PreachItemCompactFactory {
            fun create(parent: ViewGroup): PreachItemCompactViewHolder {
                val binding = PreachListAlternativeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return PreachItemCompactViewHolder(binding)
            }
        }
    }
}
