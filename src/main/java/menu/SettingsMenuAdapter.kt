/*
 * Binds settings menu items to RecyclerView rows through data binding; the layout is chosen per
 * item, and each row's click is routed to its item's own action.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsMenuArgsItemBinding
import app.databinding.SettingsMenuSimpleItemBinding
import app.settings.menu.SettingsMenuItem
import br.com.velrerix.R

/**
 * The settings rows: a plain row, or a row with a subtitle for items whose arguments come from the
 * signed-in person. A tap hands the row's entity to its click action.
 */
class SettingsMenuAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val items: MutableList<SettingsMenuItem>,
) : RecyclerView.Adapter<SettingsMenuAdapter.ViewHolder>() {

    /**
     * Clears and refills the list given to the constructor, so the caller's list changes too, then
     * redraws every row.
     */
    fun setItems(list: List<SettingsMenuItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Type 1 selects the layout with a subtitle; a null argsFromBasicUser counts as false and gets
     * the plain row.
     */
    override fun getItemViewType(position: Int) = if (items[position].getEntity().argsFromBasicUser == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = if (viewType == 1) SettingsMenuArgsItemBinding.inflate(inflater, parent, false)
        else SettingsMenuSimpleItemBinding.inflate(inflater, parent, false)
        // With a lifecycle owner set, LiveData bound in the layouts updates the row while the
        // owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingsMenuItem) {
            binding.root.findViewById<TextView>(R.id.settings_menu_item_title).text = item.getTitle()
            // The lookup is nullable, so a layout without a subtitle view skips this line.
            binding.root.findViewById<TextView?>(R.id.settings_menu_item_subtitle)?.text = item.getSubtitle()
            // Only an explicit false disables the row; null leaves it enabled.
            binding.root.isEnabled = item.isEnabled() != false
            binding.root.setOnClickListener { item.getOnClick()(item.getEntity()) }
        }
    }
}
