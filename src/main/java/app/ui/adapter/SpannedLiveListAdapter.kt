/*
 * A RecyclerView adapter for ItemPresenter items that picks a view type from 1 to 6 for each
 * position. The type decides which of two data-bound layouts is inflated. Like the simple adapter,
 * it holds one live-active LiveData flag and hands itself and the lifecycle owner to every
 * binding. getItemViewType depends on itemCount, so setItems must be followed by the full
 * notifyDataSetChanged, which makes earlier positions re-query their types.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.binding.LiveListHost
import app.databinding.BaseCardContentBinding
import app.databinding.ContentBinding
import presenters.ItemPresenter

class SpannedLiveListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var items: List<ItemPresenter>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    LiveListHost,
    ItemSelectionModel {
    private val liveActive = MutableLiveData(false)

    override fun bindItems(value: Any) {
        @Suppress("UNCHECKED_CAST")
        setItems(value as List<ItemPresenter>)
    }

    override fun setLiveActive(value: Boolean) = liveActive.postValue(value)

    override fun getLiveActiveState(): LiveData<Boolean> = liveActive

    override fun getItemCount() = items.size

    // The trailing items get fixed view types depending on how many are left over after groups of three.
    override fun getItemViewType(position: Int) =
        when (itemCount % 3) {
            // When the count is a multiple of three, every position follows the six-step cycle;
            // for example, six items give 2,3,5,4,1,6.
            0 -> {
                spanForPosition(position)
            }

            1 -> {
                // Example with 7 items: positions 0 to 2 follow the cycle and give 2,3,5;
                // positions 3 to 6 then get 4,3,6,5. With a single item, no comparison matches, so
                // it gets 5.
                when {
                    position < itemCount - 4 -> spanForPosition(position)
                    position == itemCount - 4 -> 4
                    position == itemCount - 3 -> 3
                    position == itemCount - 2 -> 6
                    else -> 5
                }
            }

            else -> {
                // Covers remainder 2. Example with 5 items: 2,3,5 from the cycle, then 6 and 5.
                // With 2 items, the result is 6 and 5.
                when {
                    position < itemCount - 2 -> spanForPosition(position)
                    position == itemCount - 2 -> 6
                    else -> 5
                }
            }
        }

    // View types repeat in a cycle of six positions.
    private fun spanForPosition(position: Int) =
        when (position % 6) {
            0 -> 2
            1 -> 3
            2 -> 5
            3 -> 4
            4 -> 1
            else -> 6
        }

    fun setItems(data: List<ItemPresenter>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Both branches do the same thing, but they go to different holder types, whose bindings
        // name their variables differently.
        if (holder is ContentViewHolder) {
            holder.bind(viewLifecycleOwner, this, items[position])
        } else if (holder is PlaceholderViewHolder) {
            holder.bind(viewLifecycleOwner, this, items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        if (viewType == 1 || viewType == 2) {
            ContentViewHolder.create(parent)
        } else {
            PlaceholderViewHolder.create(parent)
        }

    companion object

    class ContentViewHolder(private val binding: ContentBinding) :
        RecyclerView.ViewHolder(
            binding.root,
        ) {
        fun bind(
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: ItemSelectionModel,
            item: ItemPresenter,
        ) {
            binding.item = item
            binding.liveActiveListener = isLiveActiveListener
            binding.lifecycleOwner = viewLifecycleOwner
        }

        companion object {
            fun create(parent: ViewGroup): ContentViewHolder {
                val binding =
                    ContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                return ContentViewHolder(binding)
            }
        }
    }

    class PlaceholderViewHolder(private val binding: BaseCardContentBinding) :
        RecyclerView.ViewHolder(
            binding.root,
        ) {
        fun bind(
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: ItemSelectionModel,
            item: ItemPresenter,
        ) {
            // This layout names its variables presenter and selectedItem, not item and
            // liveActiveListener.
            binding.presenter = item
            binding.selectedItem = isLiveActiveListener
            binding.lifecycleOwner = viewLifecycleOwner
        }

        companion object {
            /**
             * attachToParent is false because RecyclerView attaches the inflated view itself.
             */
            fun create(parent: ViewGroup): PlaceholderViewHolder {
                val binding =
                    BaseCardContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                return PlaceholderViewHolder(binding)
            }
        }
    }
}
