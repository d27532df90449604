/*
 * Feeds a RecyclerView with meeting members, each shown through a data-bound item layout. Items
 * arrive as a whole list through bindItems or setMembers, which replace the stored list and redraw
 * everything. View holders inflate the item binding and assign one member to it per bind.
 */
package br.com.velrerix.presentation.cell.management.report.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ReportCellMeetingDetailParticipantsVisitorsItemBinding

import app.binding.LiveListHost

import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI

class ReportCellMeetingMemberAdapter : RecyclerView.Adapter<ReportCellMeetingMemberAdapter.MemberViewHolder>(), LiveListHost {
    val members = mutableListOf<ReportCellMeetingMemberUI>()

    /**
     * Set list of [ReportCellMeetingMemberUI]
     */
    fun setMembers(data: List<ReportCellMeetingMemberUI>) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen.
        members.clear()
        members.addAll(data)
        // Rebinds every row, as no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun bindItems(list: Any) {
        // A non-list argument throws ClassCastException here; elements of another type fail only
        // when bound.
        @Suppress("UNCHECKED_CAST")
        setMembers(list as List<ReportCellMeetingMemberUI>)
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(members[position])
    }

    class MemberViewHolder(val binding: ReportCellMeetingDetailParticipantsVisitorsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * bind the reportCellMeetingMemberUI object to the layout.
         */
        fun bind(reportCellMeetingMemberUI: ReportCellMeetingMemberUI) {
            binding.member = reportCellMeetingMemberUI
            // Applies the binding now so a recycled row does not briefly show the previous member.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): MemberViewHolder {
                // attachToParent is false because RecyclerView adds the item view to itself.
                return MemberViewHolder(ReportCellMeetingDetailParticipantsVisitorsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
