/*
 * A RecyclerView adapter that shows a list of ItemPresenter rows, all using one data-bound layout.
 * It also acts as the LiveListHost and ItemSelectionModel for those rows: it holds a single
 * live-active flag as LiveData and passes itself to every row binding as the listener. Rows also
 * get the view lifecycle owner so their bindings can observe that flag. The list is swapped as a
 * whole through bindItems or setItems.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.binding.LiveListHost
import app.databinding.LiveHomeTransmissionItemBinding
import presenters.ItemPresenter

class SimpleLiveListAdapter(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private var items: List<ItemPresenter>,
) : RecyclerView.Adapter<SimpleLiveListAdapter.LiveItemViewHolder>(), LiveListHost,
    ItemSelectionModel {
    /**
     * Starts false, and one instance is shared by every row, so a change shows in all bound rows
     * at once.
     */
    private val liveActive = MutableLiveData(false)

    override fun bindItems(value: Any) {
        // Only the List cast is checked at runtime; a non-List value throws ClassCastException,
        // while wrong element types surface only when a row is bound.
        @Suppress("UNCHECKED_CAST")
        setItems(value as List<ItemPresenter>)
    }

    /**
     * postValue hands the value to the main thread, so this may be called from any thread.
     * Observers see it later, and if several posts arrive before dispatch, only the last one is
     * delivered.
     */
    override fun setLiveActive(value: Boolean) = liveActive.postValue(value)

    override fun getLiveActiveState(): LiveData<Boolean> = liveActive

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: LiveItemViewHolder,
        position: Int,
    ) = bindItem(holder, position)

    fun bindItem(
        holder: LiveItemViewHolder,
        position: Int,
    ) = holder.bind(context, viewLifecycleOwner, this, items[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LiveItemViewHolder = LiveItemViewHolder.create(parent)

    fun setItems(data: List<ItemPresenter>) {
        items = data
        // Rebinds every visible row with no item animations, since no finer change information is
        // kept.
        notifyDataSetChanged()
    }

    class LiveItemViewHolder(private val binding: LiveHomeTransmissionItemBinding) : RecyclerView.ViewHolder(
        binding.root,
    ) {
        fun bind(
            context: Context,
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: ItemSelectionModel,
            item: ItemPresenter,
        ) {
            binding.item = item
            binding.liveActiveListener = isLiveActiveListener
            // Without a lifecycle owner, the binding could not observe the live-active LiveData,
            // and the rows would not update when it changes.
            binding.lifecycleOwner = viewLifecycleOwner
        }

        companion object {
            /**
             * attachToParent is false because RecyclerView adds the view itself; attaching it here
             * would make it throw.
             */
            fun create(parent: ViewGroup): LiveItemViewHolder {
                val binding =
                    LiveHomeTransmissionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                return LiveItemViewHolder(binding)
            }
        }
    }
}
