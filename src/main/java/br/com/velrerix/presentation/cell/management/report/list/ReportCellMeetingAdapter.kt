/*
 * Keeps its own mutable list. clear empties it and appendMeetings adds after the current end, so a
 * full redraw is a clear followed by an append. Binding turns each meeting's flags into a status
 * text and the cancel button's visibility. It passes the meeting with its current position to the
 * click callbacks.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportCellMeetingItemBinding
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible

/**
 * The meetings of one report tab: a pending meeting can be cancelled; a click opens the meeting
 * with its position in the tab.
 */
class ReportCellMeetingAdapter(
    private val onMeetingClick: (ReportCellMeetingUI, Int) -> Unit,
    private val onCancelClick: (ReportCellMeetingUI, Int) -> Unit,
) : RecyclerView.Adapter<ReportCellMeetingAdapter.MeetingViewHolder>() {

    private val meetings = mutableListOf<ReportCellMeetingUI>()

    fun clear() {
        meetings.clear()
        notifyDataSetChanged()
    }

    fun appendMeetings(items: List<ReportCellMeetingUI>) {
        val start = meetings.size
        meetings.addAll(items)
        // Only the new range is announced: with 10 rows and 5 added, positions 10 to 14 are
        // inserted.
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount() = meetings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MeetingViewHolder(ReportCellMeetingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MeetingViewHolder, position: Int) {
        val meeting = meetings[position]
        with(holder.binding) {
            txtMeetingTitle.text = meeting.title
            // Canceled is checked first, so a canceled meeting shows its reason. isPending is
            // false for it anyway.
            txtMeetingStatus.text = when {
                meeting.canceled -> root.context.getString(StringIds.report_cell_meeting_status_canceled, meeting.cancelReason)
                meeting.isPending -> root.context.getString(StringIds.report_cell_meeting_status_pending)
                else -> root.context.getString(StringIds.report_cell_meeting_status_filled)
            }
            if (meeting.isPending) btnMeetingCancel.visible() else btnMeetingCancel.gone()
            // The position is read at click time, not at bind time, so it follows later inserts
            // and removals.
            btnMeetingCancel.setOnClickListener { onCancelClick(meeting, holder.bindingAdapterPosition) }
            root.setOnClickListener { onMeetingClick(meeting, holder.bindingAdapterPosition) }
        }
    }

    class MeetingViewHolder(val binding: ReportCellMeetingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
