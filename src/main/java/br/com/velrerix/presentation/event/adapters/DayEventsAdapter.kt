/*
 * Lists the dated entries of a single schedule day, capped at three rows. The list can be replaced
 * directly through setItems or through the LiveListHost bindItems hook, and each row is inflated
 * from the day-item layout and bound to its entry.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LiveListHost
import app.databinding.EventListDayItemBinding
import br.com.velrerix.presentation.event.model.EventDatesFormatter
import br.com.velrerix.presentation.event.model.EventScheduleDay

/**
 * An Adapter which displays events.
 */
class DayEventsAdapter(
    private var list: List<EventDatesFormatter>,
    private val dayItem: EventScheduleDay,
    private val onSeeMoreClick: (event: EventScheduleDay) -> Unit,
) : RecyclerView.Adapter<DayEventsAdapter.DayEventsViewHolder>(), LiveListHost {

    /**
     * Anything that is not a List throws ClassCastException here; because of generic erasure,
     * element types are not checked at this point.
     */
    override fun bindItems(data: Any) = setItems(data as List<EventDatesFormatter>)

    /**
     * A list of 5 shows 3 rows, a list of 2 shows 2, and an empty list shows none.
     */
    override fun getItemCount() = minOf(list.size, 3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayEventsViewHolder.create(parent)

    override fun onBindViewHolder(holder: DayEventsViewHolder, position: Int) {
        holder.bind(
            item = list[position],
            dayItem = dayItem,
            onSeeMoreClick = onSeeMoreClick
        )
    }

    fun setItems(data: List<EventDatesFormatter>) {
        // Copying the incoming list means later changes to the caller's list do not alter the
        // rows; every row is then redrawn.
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    class DayEventsViewHolder(
        private val binding: EventListDayItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventDatesFormatter, dayItem: EventScheduleDay, onSeeMoreClick: (event: EventScheduleDay) -> Unit) {
            binding.item = item
        }

        companion object Factory {

            fun create(parent: ViewGroup): DayEventsViewHolder {
                val binding = EventListDayItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return DayEventsViewHolder(binding)
            }
        }
    }
}
