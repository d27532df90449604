/*
 * Shows a dialog whose buttons pass the answer to the view model: confirm calls
 * updateWasUserValidated and unlink calls unlinkUser. The linked profile arrives through
 * profileStateLiveData, and its "name" value fills the name text; if loading fails, that text
 * shows the error string instead. The result of either button arrives through the actionState
 * flow. A processed result dismisses the dialog, while an error shows a message and leaves the
 * dialog open for another try.
 */
package br.com.velrerix.presentation.profile.confirm_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentConfirmProfileBinding
import app.ui.ProcessingState
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.member_profile.MemberProfile
import kotlinx.coroutines.launch
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks a member whose account is not yet validated whether the member profile it is linked to is
 * theirs: confirming validates the account, unlinking leaves it without that profile. Either
 * answer, once the backend took it, closes the dialog.
 */
class ConfirmProfileFragment : DialogFragment() {
    private val viewModel: ConfirmProfileViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmProfileBinding.inflate(inflater, container, false)
        binding.confirmProfileConfirm.setOnClickListener { viewModel.updateWasUserValidated() }
        binding.confirmProfileUnlink.setOnClickListener { viewModel.unlinkUser() }

        viewModel.profileStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProcessingState.Processed<*> -> binding.confirmProfileName.text = (state.data as MemberProfile).getValueFrom("name")?.toString()
                is ProcessingState.Error -> binding.confirmProfileName.text = getString(StringIds.confirm_profile_error)
                else -> Unit
            }
        }
        // Launched in the view lifecycle's scope, so collection stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect { state ->
                when (state) {
                    is ProcessingState.Processed<*> -> dismiss()
                    is ProcessingState.Error -> MessageUtils.showMessage(requireContext(), getString(StringIds.confirm_profile_error))
                    else -> Unit
                }
            }
        }
        return binding.root
    }
}
