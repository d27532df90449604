/*
 * Shows a list of DeleteAccountViewModel2 options in a RecyclerView, picking one of two row
 * layouts for each item based on its requiresDetails() result. New data comes through bindItems or
 * replaceItems, which refill the backing list in place and redraw every row. Each view holder
 * binds its item and the lifecycle owner to a data-binding layout. A tap on a row is passed to the
 * OptionSelectListener together with that row's item.
 */
package app.deleteaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import app.databinding.DeleteAccountRvItemWithInputBinding
import app.databinding.DeleteAccountRvItemBinding
import deleteaccount.DeleteAccountViewModel2

/**
 * The items list is cleared and refilled in place, so the MutableList passed in here changes along
 * with the adapter.
 */
class ReasonAdapter(
    private var items: MutableList<DeleteAccountViewModel2>,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: OptionSelectListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), LiveListHost {

    /**
     * The cast is unchecked: a non-List input throws ClassCastException at once, while wrong
     * element types only fail later, when an item is read.
     */
    override fun bindItems(input: Any) {
        replaceItems(input as List<DeleteAccountViewModel2>)
    }

    override fun getItemCount(): Int = items.size
    /**
     * Items that need details get view type 1 and all others get 0. For example, a list [no
     * details, needs details] yields types 0 and 1.
     */
    override fun getItemViewType(position: Int) = if (items[position].requiresDetails()) 1 else 0

    fun replaceItems(data: List<DeleteAccountViewModel2>) {
        items.clear()
        items.addAll(data)
        // No diff is computed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    /**
     * The holder's class was set by onCreateViewHolder from the view type, so exactly one of these
     * checks matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountChoiceViewHolder) {
            holder.bind(items[position], lifecycleOwner, listener)
        }
        if (holder is AccountChoiceAltViewHolder) {
            holder.bind(items[position], lifecycleOwner, listener)
        }
    }

    /**
     * Type 0 inflates the plain row, and any other value falls through to the alternate row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            AccountChoiceViewHolder.create(parent)
        } else {
            AccountChoiceAltViewHolder.create(parent)
        }

    class AccountChoiceViewHolder(private val binding: DeleteAccountRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): AccountChoiceViewHolder {
                return AccountChoiceViewHolder(
                    DeleteAccountRvItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            /**
             * The view argument is unused. Both holders only forward the item to the listener.
             */
            private fun onItemClick(
                deleteAccountChoicesViewAdapterListener: OptionSelectListener,
                item: DeleteAccountViewModel2,
                view: View
            ) {
                deleteAccountChoicesViewAdapterListener.onOptionSelected(item)
            }
        }

        fun bind(
            item: DeleteAccountViewModel2,
            viewLifecycleOwner: LifecycleOwner,
            deleteAccountChoicesViewAdapterListener: OptionSelectListener
        ) {
            binding.item = item
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the row while the owner is active.
            binding.lifecycleOwner = viewLifecycleOwner
            // The click listener is set again on every bind, so a recycled row reports its current
            // item and not the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(deleteAccountChoicesViewAdapterListener, item, it)
            }
        }
    }

    /**
     * Used for items whose requiresDetails() is true, with the same binding and click flow as the
     * plain holder but a different layout.
     */
    class AccountChoiceAltViewHolder(private val binding: DeleteAccountRvItemWithInputBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): AccountChoiceAltViewHolder {
                return AccountChoiceAltViewHolder(
                    DeleteAccountRvItemWithInputBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            private fun onItemClick(
                deleteAccountChoicesViewAdapterListener: OptionSelectListener,
                item: DeleteAccountViewModel2,
                view: View
            ) {
                deleteAccountChoicesViewAdapterListener.onOptionSelected(item)
            }
        }

        fun bind(
            item: DeleteAccountViewModel2,
            viewLifecycleOwner: LifecycleOwner,
            deleteAccountChoicesViewAdapterListener: OptionSelectListener
        ) {
            binding.item = item
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root.setOnClickListener {
                onItemClick(deleteAccountChoicesViewAdapterListener, item, it)
            }
        }
    }
}
