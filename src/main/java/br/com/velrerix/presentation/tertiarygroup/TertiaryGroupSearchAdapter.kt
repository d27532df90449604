package br.com.velrerix.presentation.tertiarygroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseTertiaryGroupItemBinding

/**
 * ListAdapter diffs each submitted list with TertiaryGroupSearchDiffCallback. The click callback
 * is handed to every row as it is bound.
 */
class TertiaryGroupSearchAdapter(
    private val onItemClick: (item: TertiaryGroupSearchUI) -> Unit
) : ListAdapter<TertiaryGroupSearchUI, TertiaryGroupSearchAdapter.ViewHolder>(
    TertiaryGroupSearchDiffCallback()
) {

    /**
     * Default ViewHolder class.
     */
    class ViewHolder(
        private val binding: ChooseTertiaryGroupItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        internal companion object {
            /**
             * Inflate root view, create and return instance of ViewHolder class.
             *
             * @param parent as a View, group of the item view.
             *
             * @return instance of ViewHolder.
             */
            internal fun create(parent: ViewGroup): ViewHolder {
                // Passing the parent gives the row its layout params. False leaves attaching the
                // view to RecyclerView.
                val binding = ChooseTertiaryGroupItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }

        /**
         * Bind item data into inflated view.
         *
         * @param item as an Item data object, data object with values to be bound into view.
         */
        internal fun bind(item: TertiaryGroupSearchUI, onItemClick: (item: TertiaryGroupSearchUI) -> Unit) {
            binding.apply {
                textName.text = item.name
                textAddress.text = item.address
                // The listener is set again on every bind, so a recycled holder reports the item
                // it now shows, not an earlier one.
                root.setOnClickListener { onItemClick(item) }
                // The binding is applied at once rather than on the next frame, so the row has its
                // content before it is measured.
                executePendingBindings()
            }
        }
    }

    /**
     * Bind the item at the given position into the ViewHolder.
     *
     * @param holder as a ViewHolder, compose of the view to be changed or bound
     * with the item data object.
     * @param position aa a Int, position in the current RecyclerView of the item being bound.
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        // The position indexes the list most recently submitted to this adapter.
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

    /**
     * Create and return the necessary ViewHolder instance class.
     *
     * @param parent as a ViewGroup, group of the items view.
     * @param viewType as an Int, type of the item view.
     *
     * @return RecyclerView.ViewHolder, compose of the inserted view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent)

    /**
     * Bind current item data object into inflated view.
     *
     * @param holder as a ViewHolder, compose of the view to be bound data.
     * @param position aa a Int, position in the current RecyclerView of the item being bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
