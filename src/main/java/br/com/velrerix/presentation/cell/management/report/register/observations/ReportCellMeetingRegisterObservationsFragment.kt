/*
 * Shares the activity-scoped register view model with the other pages, so the notes and offering
 * typed here live in its observation and offering LiveData and survive the page's view being
 * rebuilt. Each field is filled from those values when the view is made and writes back on every
 * edit. Send asks the view model for sendReport, and back hands OBSERVATIONS to the host's
 * callback.
 */
package br.com.velrerix.presentation.cell.management.report.register.observations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.databinding.ReportCellMeetingRegisterObservationFragmentBinding
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterFragmentNavigationOption
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The register's last page: the meeting's notes and offering, then the report is sent.
 */
class ReportCellMeetingRegisterObservationsFragment(
    private val onNextClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
    private val onBackClick: (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit,
) : Fragment() {

    private val viewModel by activityViewModel<ReportCellMeetingRegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReportCellMeetingRegisterObservationFragmentBinding.inflate(inflater, container, false)
        // Filled before the listeners below are attached, so setting the saved text does not write
        // it back again.
        binding.edtObservation.setText(viewModel.observation.value)
        binding.edtOffering.setText(viewModel.offering.value)
        binding.edtObservation.doAfterTextChanged { viewModel.observation.value = it?.toString() }
        binding.edtOffering.doAfterTextChanged { viewModel.offering.value = it?.toString() }
        binding.btnSend.setOnClickListener { viewModel.sendReport() }
        binding.btnBack.setOnClickListener { onBackClick(ReportCellMeetingRegisterFragmentNavigationOption.OBSERVATIONS) }
        return binding.root
    }
}
