/*
 * Binds each EventSiteModel to a data-bound card and wires two taps. See more passes the speaker,
 * and the photo passes its thumbnail URL with the drawable shown at that moment. setItems copies
 * the list and redraws all cards.
 */
package br.com.velrerix.presentation.event.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventSpeakerItemBindingBase
import br.com.velrerix.presentation.event.model.EventSiteModel

/**
 * The speakers of an event, a card each: "see more" opens the speaker's details, the photo opens
 * full screen.
 */
class EventSpeakersAdapter(
    private val onSeeMoreClick: (EventSiteModel) -> Unit,
    private val onImageClick: (String, Drawable) -> Unit,
) : RecyclerView.Adapter<EventSpeakersAdapter.ViewHolder>() {
    private var items: List<EventSiteModel> = listOf()

    fun setItems(items: List<EventSiteModel>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EventSpeakerItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val speaker = items[position]
        holder.binding.setSpeaker(speaker)
        // Applies the bound speaker now rather than on the next frame, so a reused card does not
        // briefly show the previous speaker.
        holder.binding.executePendingBindings()
        holder.binding.eventSpeakerItemSeeMore.setOnClickListener { onSeeMoreClick(speaker) }
        // Reads the URL and drawable at tap time, not bind time.
        holder.binding.image.setOnClickListener {
            val url = speaker.thumbUrl
            val drawable = holder.binding.image.drawable
            // Both are required: without a URL, or before an image has loaded, the tap does
            // nothing.
            if (url != null && drawable != null) onImageClick(url, drawable)
        }
    }

    class ViewHolder(val binding: EventSpeakerItemBindingBase) : RecyclerView.ViewHolder(binding.root)
}
