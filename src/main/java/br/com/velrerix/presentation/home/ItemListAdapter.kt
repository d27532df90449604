/*
 * Gives the home's list adapters a private store of items. Subclasses read rows through getItem
 * and bind them.
 */
package br.com.velrerix.presentation.home

import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the home's list adapters: it holds the items, and [submitItems] shows a new list in
 * place of the old one.
 */
abstract class ItemListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = mutableListOf<T>()

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * The list's contents are copied in, so later changes to the caller's list do not show up
     * here. Every row is redrawn because no diff is worked out.
     */
    fun submitItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
