/*
 * Binds the token screen to ChangeEmailTokenViewModel. Confirm sends the typed token, resend asks
 * for a new code for the same address, and the fragment reacts to the view model's state. An error
 * shows its message. A confirmed token that yields a BasicUserPerson replaces the stored user and
 * closes the whole activity.
 */
package br.com.velrerix.presentation.settings.change_email.token

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ChangeEmailTokenFragmentBinding
import app.ui.ProcessingState
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.presentation.base.extensions.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.SessionManager

/** The token step of the e-mail change (the graph's emailTokenFragment): the code sent to the new address confirms it. */
class ChangeEmailTokenFragment : Fragment() {
    // ChangeEmailFragment hands the new address on under this key
    private val viewModel: ChangeEmailTokenViewModel by viewModel {
        // requireArguments throws when the fragment was created without arguments; a missing key
        // gives null.
        parametersOf(requireArguments().getString("br.com.velrerix.new_email"))
    }

    private lateinit var binding: ChangeEmailTokenFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangeEmailTokenFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmBt.setOnClickListener { viewModel.validateToken(binding.tokenEt.text.toString()) }
        binding.resendBt.setOnClickListener { viewModel.resendToken() }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed. A
        // new view gets the StateFlow's current value first, so a pending error is shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is ProcessingState.Error -> {
                        binding.tokenErrorMessage.text = it.message
                        binding.tokenErrorMessage.visible()
                    }
                    is ProcessingState.Processed -> (it.data as? BasicUserPerson)?.let { user ->
                        // the confirmed token answers with the member, now under the new address
                        SessionManager.getInstance().saveUser(user)
                        requireActivity().finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
