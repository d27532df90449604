/*
 * Binds the form to its own LiveDetailAcceptJesusViewModel and hands each user action to it: the
 * use-my-data switch, the birthday picker, sending and the two feedback buttons. The send state
 * decides what is shown. A loading overlay appears while processing, and the feedback panel
 * replaces the form once sending ends, in success or error. The transmission's resource uri comes
 * in the arguments from newInstance.
 */
package br.com.velrerix.presentation.live.detail.acceptjesus

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailAcceptJesusBindingBase
import app.ui.ProcessingState
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The accept-Jesus form of a live: name, e-mail, phone with its country and birthday, which the
 * user's own data may fill; it is sent with the transmission it was filled during.
 */
class LiveDetailAcceptJesusFragment : Fragment() {
    /**
     * Scoped to this fragment, not to the activity, so its form state goes with the fragment.
     */
    private val viewModel: LiveDetailAcceptJesusViewModel by viewModel()
    private lateinit var binding: LiveDetailAcceptJesusBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.live_detail_accept_jesus_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets the country picker read the number typed in phoneEdit; send later takes it back as
        // a full number and a validity flag.
        binding.liveDetailAcceptJesusCcpCellphone.registerCarrierNumberEditText(binding.phoneEdit)
        // Unchecking clears the form through reset.
        binding.liveDetailAcceptJesusUseMyData.setOnCheckedChangeListener { _, checked ->
            if (checked) viewModel.loadPerson(requireContext()) else viewModel.reset()
        }
        binding.birthdayEdit.setOnClickListener { pickBirthday() }
        binding.liveDetailAcceptJesusSend.setOnClickListener { send() }
        // Leaves the screen only when consumeSent returns false.
        binding.liveDetailAcceptJesusFeedbackMainAction.setOnClickListener {
            if (!viewModel.consumeSent()) requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.liveDetailAcceptJesusFeedbackSecondaryAction.setOnClickListener { viewModel.reset() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendStateData.observe(viewLifecycleOwner) { state ->
            if (state is ProcessingState.Processing) binding.viewLoad.root.visible() else binding.viewLoad.root.gone()
            // Processed and Error both show the feedback; every other state shows the form.
            if (state is ProcessingState.Processed || state is ProcessingState.Error) {
                binding.liveDetailAcceptJesusScrollView.gone()
                binding.liveDetailAcceptJesusFeedback.visible()
            } else {
                binding.liveDetailAcceptJesusFeedback.gone()
                binding.liveDetailAcceptJesusScrollView.visible()
            }
        }
    }

    private fun send() {
        val picker = binding.liveDetailAcceptJesusCcpCellphone
        // A missing argument sends an empty uri.
        viewModel.sendAcceptJesus(
            picker.fullNumberWithPlus,
            picker.selectedCountryCodeWithPlus,
            picker.isValidFullNumber,
            requireArguments().getString(ARG_TRANSMISSION_RESOURCE_URI).orEmpty(),
            binding.checkBox.isChecked
        )
    }

    private fun pickBirthday() {
        val today = Calendar.getInstance()
        // The picker opens on today. Its month is zero-based like Calendar's, so it goes straight
        // to set, and the hour, minute and second are set to zero.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.model.birthdayMillis.value = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.timeInMillis
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        private const val ARG_TRANSMISSION_RESOURCE_URI = "ARG_TRANSMISSION_RESOURCE_URI"

        fun newInstance(transmissionResourceUri: String) = LiveDetailAcceptJesusFragment().apply {
            arguments = Bundle().apply { putString(ARG_TRANSMISSION_RESOURCE_URI, transmissionResourceUri) }
        }
    }
}
