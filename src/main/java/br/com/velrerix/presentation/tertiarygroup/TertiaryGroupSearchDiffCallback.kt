package br.com.velrerix.presentation.tertiarygroup

import androidx.recyclerview.widget.DiffUtil

class TertiaryGroupSearchDiffCallback : DiffUtil.ItemCallback<TertiaryGroupSearchUI>() {

    /**
     * Check if old and new items have an equal id.
     *
     * @param oldItem as a TertiaryGroupSearchUI, old list item.
     * @param newItem as a TertiaryGroupSearchUI, new list item.
     *
     * @return Boolean, true to items to have same id or false otherwise.
     */
    override fun areItemsTheSame(oldItem: TertiaryGroupSearchUI, newItem: TertiaryGroupSearchUI): Boolean {
        return hasSameId(oldItem, newItem)
    }

    /**
     * Check if old and new items have equal content, compared by their id.
     *
     * @param oldItem as a TertiaryGroupSearchUI, old list item.
     * @param newItem as a TertiaryGroupSearchUI, new list item.
     *
     * @return Boolean, true to items to have same id or false otherwise.
     */
    override fun areContentsTheSame(
        oldItem: TertiaryGroupSearchUI,
        newItem: TertiaryGroupSearchUI
    ): Boolean {
        return hasSameContent(oldItem, newItem)
    }

    private fun hasSameId(oldItem: TertiaryGroupSearchUI, newItem: TertiaryGroupSearchUI): Boolean {
        // Two items are the same entry only when their ids match, whatever their other fields
        // hold.
        return oldItem.id == newItem.id
    }

    private fun hasSameContent(oldItem: TertiaryGroupSearchUI, newItem: TertiaryGroupSearchUI): Boolean {
        // Only id is compared, so an item whose name, address or isActive changes under the same
        // id counts as unchanged and its row is not rebound.
        return oldItem.id == newItem.id
    }
}
