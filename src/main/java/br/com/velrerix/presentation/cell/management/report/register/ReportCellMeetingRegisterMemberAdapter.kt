/*
 * setMembers replaces the list whole and redraws it in full. Each row is a checkbox with the
 * person's name, ticked from isSelected, plus a remove button, and both report the row's member to
 * the callbacks.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportCellMeetingRegisterParticipantsVisitorsItemBinding
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI

/**
 * The people of one register page: ticking one marks them present, the remove button takes them
 * out of the cell.
 */
class ReportCellMeetingRegisterMemberAdapter(
    private val onToggle: (ReportCellMeetingRegisterCellMemberUI) -> Unit,
    private val onRemove: (ReportCellMeetingRegisterCellMemberUI) -> Unit,
) : RecyclerView.Adapter<ReportCellMeetingRegisterMemberAdapter.MemberViewHolder>() {

    /**
     * Replaced, never changed in place, so the lists arrive exactly as the view model publishes
     * them.
     */
    private var members = listOf<ReportCellMeetingRegisterCellMemberUI>()

    fun setMembers(items: List<ReportCellMeetingRegisterCellMemberUI>) {
        members = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MemberViewHolder(ReportCellMeetingRegisterParticipantsVisitorsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        with(holder.binding) {
            // The recycled row's listener is detached first; otherwise setting isChecked would
            // toggle the member this row showed before.
            chkMember.setOnCheckedChangeListener(null)
            chkMember.text = member.member.name
            chkMember.isChecked = member.isSelected
            // The new checked value is ignored. The member is passed on, and the view model flips
            // its flag.
            chkMember.setOnCheckedChangeListener { _, _ -> onToggle(member) }
            btnRemoveMember.setOnClickListener { onRemove(member) }
        }
    }

    class MemberViewHolder(val binding: ReportCellMeetingRegisterParticipantsVisitorsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
