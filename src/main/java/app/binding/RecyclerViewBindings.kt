/*
 * Passes bound item data to a list's adapter, but only when that adapter is a LiveListHost. items
 * is typed Any? and handed to bindItems as it comes. The PowerfulRecyclerView variant first calls
 * r() or e(), depending on whether the data is an empty List.
 */
@file:JvmName("RecyclerViewBindings")

package app.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView

@Suppress("UNCHECKED_CAST")
@BindingAdapter(value = ["items"])
fun setItems(recyclerView: RecyclerView, items: Any?) {
    // Adapters of any other type receive nothing, and a null items value leaves the adapter as it
    // was.
    if (recyclerView.adapter is LiveListHost) {
        if (items != null) (recyclerView.adapter as LiveListHost).bindItems(items)
    }
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter(value = ["powerfulItems"])
fun setPowerfulItems(powerfulRecyclerView: PowerfulRecyclerView, items: Any?) {
    if (powerfulRecyclerView.recyclerView.adapter is LiveListHost) {
        if (items != null) {
            // An empty List calls r() and anything else calls e() before the same bindItems call,
            // so a non-List value always takes the e() path.
            if (items is List<*> && items.isEmpty()) {
                powerfulRecyclerView.r()
                (powerfulRecyclerView.recyclerView.adapter as LiveListHost).bindItems(items)
            } else {
                powerfulRecyclerView.e()
                (powerfulRecyclerView.recyclerView.adapter as LiveListHost).bindItems(items)
            }
        }
    }
}
