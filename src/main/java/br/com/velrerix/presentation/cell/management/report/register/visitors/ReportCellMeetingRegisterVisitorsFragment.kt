/*
 * Mirrors the participants page for the register view model's visitors. The same adapter, with
 * toggleMember and removeMember as its actions, shows the visitors LiveData, and the add and
 * search buttons send the visitor variants of the navigation requests. Unlike the first page it
 * has both next and back, each handing VISITORS to the host so it knows which page moved.
 */
package br.com.velrerix.presentation.cell.management.report.register.visitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReportCellMeetingRegisterVisitorsFragmentBinding
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterMemberAdapter
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The register's second page: the cell's visitors, ticked when present; new ones are added or
 * found from here.
 */
class ReportCellMeetingRegisterVisitorsFragment(
    private val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    private val onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
) : Fragment() {

    private val viewModel by activityViewModel<ReportCellMeetingRegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReportCellMeetingRegisterVisitorsFragmentBinding.inflate(inflater, container, false)
        // Tapping or removing only calls the view model; the redrawn list arrives through the
        // visitors LiveData.
        val adapter = ReportCellMeetingRegisterMemberAdapter(viewModel::toggleMember, viewModel::removeMember)
        binding.recyclerMembers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMembers.adapter = adapter
        // Tied to the view's lifecycle, so each new view gets one observer for its own adapter.
        viewModel.visitors.observe(viewLifecycleOwner) { adapter.setMembers(it) }
        // Same requests as the participants page, named for visitors.
        binding.btnAddMember.setOnClickListener { viewModel.navigate(ReportCellMeetingRegisterNavigationOption.ADD_MEMBER_VISITOR) }
        binding.btnSearchMember.setOnClickListener { viewModel.navigate(ReportCellMeetingRegisterNavigationOption.SEARCH_MEMBER_VISITOR) }
        binding.btnNext.setOnClickListener { onNextClick(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS) }
        binding.btnBack.setOnClickListener { onBackClick(ReportCellMeetingRegisterFragmentNavigationOption.VISITORS) }
        return binding.root
    }
}
