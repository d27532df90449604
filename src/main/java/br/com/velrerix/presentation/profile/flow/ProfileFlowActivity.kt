/*
 * Drives the profile flow on screen, while the view model keeps the flow, the current step and its
 * index. showStep renders each step the view model publishes into a step view. That step view's
 * own view model reports back through ProfileStepListener, and onResult passes the result to the
 * flow view model. The flow view model's state event then finishes the screen with RESULT_OK or
 * shows the send error.
 */
package br.com.velrerix.presentation.profile.flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFlowActivityBinding
import app.ui.ProcessingState
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressView
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesView
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchView
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfView
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateView
import br.com.velrerix.presentation.profile.flow.custom_views.number.ProfileStepPhoneNumberView
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthView
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import steps.ProfileStepResult

/**
 * Edits the member's profile one step of a flow at a time, from the step the caller names (the
 * first when none): each step's view checks its answer, Next goes on, Skip takes the step's
 * default, back returns to the last step; after the last one the answers are sent and the screen
 * ends with RESULT_OK.
 */
class ProfileFlowActivity : BaseActivity(), ProfileStepListener {
    /**
     * The flow, the start step and the after-submit flag come from the intent. A missing flow
     * makes the cast fail, and a missing start step becomes an empty string. start() never puts
     * the flag, so a flow opened through it gets false.
     */
    private val viewModel: ProfileFlowViewModel by viewModel {
        parametersOf(
            intent.getSerializableExtra(EXTRA_FLOW) as ProfileFlow,
            intent.getStringExtra(EXTRA_START_STEP).orEmpty(),
            intent.getBooleanExtra(EXTRA_SHOW_AFTER_SUBMIT, false),
        )
    }
    private lateinit var binding: ProfileFlowActivityBinding
    /**
     * The view of the step on screen, or null when the step's type has no view. Next, Skip, the
     * document payload and the picker result all go through it.
     */
    private var stepView: CustomView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.profile_flow_activity)
        setupToolbar(binding.profileFlowToolbar)

        viewModel.getStepLiveData().observe(this) { step -> step?.let(::showStep) }
        viewModel.getStateLiveData().observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                is ProcessingState.Processed<*> -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is ProcessingState.Error -> showError(StringIds.profile_flow_send_error)
                else -> Unit
            }
        }
        // Next only hands this activity to the step's view model as its listener. Nothing else
        // here reads the answer, so the step's view model must report it through onResult or
        // showError.
        binding.profileFlowBtnNext.setOnClickListener { stepView?.viewModel?.setListener(this) }
        // Skip bypasses validation and sends the step's default answer; in the step view models
        // shown, that answer leads to the skip step when there is one.
        binding.profileFlowBtnJump.setOnClickListener { stepView?.let { onResult(it.viewModel.defaultResult()) } }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // At the first step, back leaves the screen without setting a result; at a later
                // step it moves back in the flow instead.
                if (viewModel.getStepIndex() == 0) finish() else viewModel.goBack()
            }
        })
    }

    private fun showStep(step: ProfileStep) {
        binding.profileFlowTxtTitle.text = step.title
        // Clears the previous step's message so that a stale error does not show on the new step.
        binding.profileFlowTxtMessage.text = null
        binding.profileFlowStepContainer.removeAllViews()
        val view = createStepView(step)
        stepView = view
        view?.let { binding.profileFlowStepContainer.addView(it) }
        // With no view, Next is disabled, both buttons lose their text and Skip is hidden, so back
        // is the only way off a step without a view.
        binding.profileFlowBtnNext.text = view?.nextButtonTextResource?.let(::getString)
        binding.profileFlowBtnNext.isEnabled = view != null
        binding.profileFlowBtnJump.text = view?.jumpButtonTextResource?.let(::getString)
        binding.profileFlowBtnJump.visibility = if (view != null && step.isSkippableStep()) View.VISIBLE else View.GONE
    }

    /**
     * The view of a step by its type; a type without a view here shows only its title. The church
     * step is known by its key (ProfileStepValueResolver's), as the code names no type for it.
     */
    private fun createStepView(step: ProfileStep): CustomView? = if (step.key == "tertiarygroup_name") ProfileStepChurchView(step, this, this) else when (step.type) {
        "text" -> ProfileStepTextView(step, this, this)
        "choices" -> ProfileStepChoicesView(step, this, this)
        "previous_date", "future_date" -> ProfileStepDateView(step, this, supportFragmentManager, this)
        "place_of_birth" -> ProfileStepPlaceOfBirthView(step, this, this)
        // the code names no type for these three: each is its view's layout name (profile_custom_view_cpf, _number, _address)
        "cpf" -> ProfileStepCpfView(step, this, this)
        "number" -> ProfileStepPhoneNumberView(step, this, this)
        "address" -> ProfileStepAddressView(step, this, this)
        "upload_documents" -> ProfileStepUploadDocumentsView(step, this, this)
        else -> null
    }

    override fun onResult(result: ProfileStepResult) {
        // a document step's picked file goes up with the member's fields
        (stepView?.viewModel as? ProfileStepUploadDocumentsViewModel)?.payload()?.let(viewModel::setDocumentPayload)
        viewModel.onStepFinished(result)
    }

    @Deprecated("The document step's picker answers here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // The result reaches the step only when it is the document picker's answer, it carries a
        // file, and the step on screen is the document view; any other result is dropped.
        if (requestCode == ProfileStepUploadDocumentsView.REQUEST_DOCUMENT && resultCode == RESULT_OK && uri != null) {
            (stepView as? ProfileStepUploadDocumentsView)?.onDocumentPicked(uri)
        }
    }

    override fun showError(messageRes: Int) {
        binding.profileFlowTxtMessage.setText(messageRes)
    }

    companion object {
        const val EXTRA_FLOW = "EXTRA_FLOW"
        const val EXTRA_START_STEP = "EXTRA_START_STEP"
        const val EXTRA_SHOW_AFTER_SUBMIT = "EXTRA_SHOW_AFTER_SUBMIT"

        /**
         * Starts the flow for a result with the caller's request code; the caller later gets
         * RESULT_OK once the answers have been sent.
         */
        @JvmStatic
        fun start(activity: Activity, flow: ProfileFlow, startStep: String, requestCode: Int) =
            activity.startActivityForResult(
                Intent(activity, ProfileFlowActivity::class.java)
                    .putExtra(EXTRA_FLOW, flow)
                    .putExtra(EXTRA_START_STEP, startStep),
                requestCode,
            )
    }
}
