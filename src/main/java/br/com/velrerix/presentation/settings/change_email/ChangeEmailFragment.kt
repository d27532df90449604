/*
 * Lets the user enter a new email, submits it to ChangeEmailViewModel and reacts to the view
 * model's processing state. Submission starts from the button or the keyboard's Done action. The
 * state collector shows a non-cancelable loading dialog while processing and shows the error text
 * on Error. On Processed it navigates to the email token screen with the new email in a bundle.
 * onViewCreated sets the order: show the current email, build the dialog, observe state, then
 * attach listeners.
 */
package br.com.velrerix.presentation.settings.change_email

import session.SessionManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ChangeEmailFragmentBinding
import br.com.velrerix.R
import br.com.velrerix.presentation.base.extensions.hideKeyboard
import br.com.velrerix.presentation.base.extensions.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import dialog.LoadingDialog
import app.ui.ProcessingState

class ChangeEmailFragment : Fragment() {
    private val viewModel: ChangeEmailViewModel by viewModel()

    /**
     * The state collector calls show on this on Processing, so it must be built before
     * bindEmailValidation starts collecting.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var binding: ChangeEmailFragmentBinding

    private fun setupLoadingDialog() {
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitleAndSubtitle(
                R.string.change_email_new_email_validation_dialog_title,
                R.string.change_email_new_email_validation_dialog_text
            )
            .build()
    }

    private fun setupListeners() {
        binding.submitBt.setOnClickListener { onSubmitClicked(it) }
        binding.newEmailEt.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    private fun onSubmitClicked(v: View?) {
        submitEmail()
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE,
            -> submitEmail()
        }

        // Returning false leaves the action unconsumed, so the default Done handling still runs
        // after submitEmail.
        return false
    }

    private fun bindEmailValidation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed
            // and starts again with each new view.
            viewModel.state.collect {
                when (it) {
                    is ProcessingState.Error -> showError(it.message)
                    is ProcessingState.Idle -> {}
                    is ProcessingState.Processed -> navigateToEmailToken().also { viewModel.resetState() }
                    is ProcessingState.Processing -> hideKeyboard().also { loadingDialog.show() }
                }
            }
        }
    }

    private fun submitEmail() {
        viewModel.changeEmail(binding.newEmailEt.text.toString())
    }

    private fun showError(errorMessage: String) {
        loadingDialog.cancel()
        binding.newEmailErrorMessage.text = errorMessage
        binding.newEmailErrorMessage.visible()
    }

    private fun navigateToEmailToken() {
        loadingDialog.cancel()
        // The new email is read again from the text field and passed under the
        // "br.com.velrerix.new_email" key.
        findNavController().navigate(
            R.id.action_changeEmailFragment_to_emailTokenFragment,
            bundleOf("br.com.velrerix.new_email" to binding.newEmailEt.text.toString())
        )
    }

    private fun showUserEmail() {
        SessionManager.getInstance().user?.let {
            binding.currentEmailEt.setText(it.user?.email)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ChangeEmailFragmentBinding.inflate(inflater).apply {
                // Ties the binding's observers to the view lifecycle rather than the fragment's.
                this.lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current-email field is only filled when the session has a user.
        showUserEmail()
        setupLoadingDialog()
        bindEmailValidation()
        setupListeners()
    }

    companion object {
    }
}
