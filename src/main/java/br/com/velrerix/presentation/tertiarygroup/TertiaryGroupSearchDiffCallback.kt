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
     * Check if old and new items have equal content, compared by their id, name, address and isActive.
     *
     * @param oldItem as a TertiaryGroupSearchUI, old list item.
     * @param newItem as a TertiaryGroupSearchUI, new list item.
     *
     * @return Boolean, true to items to have same content or false otherwise.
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
        // Id, name, address and isActive are compared, so a change to any of them under the same
        // id rebinds its row.
        return oldItem.id == newItem.id &&
            oldItem.name == newItem.name &&
            oldItem.address == newItem.address &&
            oldItem.isActive == newItem.isActive
    }
}
