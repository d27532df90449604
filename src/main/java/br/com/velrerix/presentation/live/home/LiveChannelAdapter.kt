/*
 * Lists live channels in a RecyclerView and hands each tapped channel to the constructor callback.
 * Data enters only through addChannels, which swaps the whole backing list and redraws.
 * onBindViewHolder reads from that list by position, so getItemCount must match its size, and each
 * holder sets the binding variable and click target for its current channel.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.live.LiveChannelUI
import app.databinding.LiveChannelBindingBase

class LiveChannelAdapter(
    private val onClickListener: (LiveChannelUI) -> Unit
) : RecyclerView.Adapter<LiveChannelAdapter.LiveChannelViewHolder>() {

    /**
     * The adapter owns a private copy; addChannels replaces it, so the list that LiveData delivers
     * again to a new view is not shown twice.
     */
    private val channels = mutableListOf<LiveChannelUI>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChannelViewHolder {
        return LiveChannelViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LiveChannelViewHolder, position: Int) {
        holder.bind(channels[position], onClickListener)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    /**
     * Clearing before adding makes the call a replacement rather than an append: passing the same
     * three channels twice leaves three rows, not six.
     */
    fun addChannels(channel: List<LiveChannelUI>) {
        this.channels.clear()
        this.channels.addAll(channel)
        // Redraws the whole list, since no diff is computed.
        notifyDataSetChanged()
    }

    class LiveChannelViewHolder(private val binding: LiveChannelBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinding the listener on each call keeps a reused card tied to the channel it currently
         * displays.
         */
        fun bind(channelUI: LiveChannelUI, onClickListener: (LiveChannelUI) -> Unit) {
            binding.liveChannel = channelUI
            binding.channelCard.setOnClickListener {
                onClickListener(channelUI)
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup) =
                LiveChannelViewHolder(
                    LiveChannelBindingBase.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
