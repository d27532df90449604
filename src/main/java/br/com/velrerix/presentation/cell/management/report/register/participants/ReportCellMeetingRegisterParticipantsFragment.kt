/*
 * Lists the shared register view model's participants through a member adapter whose tick and
 * remove actions call toggleMember and removeMember, so the list shown follows the view model's
 * state after each change. Adding and searching go to the view model as navigation requests, while
 * next hands PARTICIPANTS to the host's callback to move on.
 */
package br.com.velrerix.presentation.cell.management.report.register.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReportCellMeetingRegisterParticipantsFragmentBinding
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterMemberAdapter
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The register's first page: the cell's participants, ticked when present; new ones are added or
 * found from here.
 */
class ReportCellMeetingRegisterParticipantsFragment(
    private val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
) : Fragment() {

    private val viewModel by activityViewModel<ReportCellMeetingRegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReportCellMeetingRegisterParticipantsFragmentBinding.inflate(inflater, container, false)
        // The adapter only reports taps; the new list comes back through the participants LiveData
        // below.
        val adapter = ReportCellMeetingRegisterMemberAdapter(viewModel::toggleMember, viewModel::removeMember)
        binding.recyclerMembers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMembers.adapter = adapter
        // Observed with the view's lifecycle so a rebuilt view does not stack observers on an old
        // adapter.
        viewModel.participants.observe(viewLifecycleOwner) { adapter.setMembers(it) }
        binding.btnAddMember.setOnClickListener { viewModel.navigate(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_PARTICIPANT) }
        binding.btnSearchMember.setOnClickListener { viewModel.navigate(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_PARTICIPANT) }
        // PARTICIPANTS tells the host which page asked to advance.
        binding.btnNext.setOnClickListener { onNextClick(ReportCellMeetingRegisterFragmentNavigationOption.PARTICIPANTS) }
        return binding.root
    }
}
