/*
 * Each day row is data-bound to its EventScheduleDay and holds a nested vertical list of that
 * day's scheduleItems through DayEventsAdapter, which also gets the day and the see-more callback.
 * setItems copies the list and redraws all days.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventTimeSchedulerDayItemBindingBase
import br.com.velrerix.presentation.event.model.EventScheduleDay

/**
 * An event's schedule, a block per day with its first activities; "see more" opens the whole day.
 */
class EventTimeScheduleAdapter(
    private val onSeeMoreClick: (EventScheduleDay) -> Unit,
) : RecyclerView.Adapter<EventTimeScheduleAdapter.ViewHolder>() {
    private var items: List<EventScheduleDay> = listOf()

    fun setItems(items: List<EventScheduleDay>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EventTimeSchedulerDayItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = items[position]
        holder.binding.setDay(day)
        // Applies the day now, so a reused row does not show the previous day first.
        holder.binding.executePendingBindings()
        // A new layout manager and adapter on every bind, because the holder may have shown
        // another day before.
        holder.binding.eventTimeSchedulerDayItemRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.eventTimeSchedulerDayItemRecyclerView.adapter = DayEventsAdapter(day.scheduleItems, day, onSeeMoreClick)
        // The same callback the nested list received, so both see-more routes open the whole day.
        holder.binding.eventTimeSchedulerDayItemSeeMore.setOnClickListener { onSeeMoreClick(day) }
    }

    class ViewHolder(val binding: EventTimeSchedulerDayItemBindingBase) : RecyclerView.ViewHolder(binding.root)
}
