/*
 * Renders the member profile screen from ProfileHomeViewModel's ProcessingState: a spinner while
 * loading, then the name, the pending-review fields and one tappable row for each step of every
 * flow. A row launches ProfileFlowActivity at that step, and a successful return reloads the whole
 * state. The chat button passes the current messages and the displayed name to
 * ProfileChatActivity, and notes returned from it are appended through the view model.
 */
package br.com.velrerix.presentation.profile.home.page

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.databinding.ProfileHomeActivityBinding
import app.ui.ProcessingState
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.domain.model.member_profile.Observation
import br.com.velrerix.presentation.profile.flow.ProfileFlowActivity
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue
import br.com.velrerix.presentation.profile.chat.page.ProfileChatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's profile data (drawer header, profile menu): the name, the fields still waiting for
 * the church's review and the value each profile step holds, from the latest version of the
 * member profile and the profile flows; the chat about the pending alterations, when the church
 * opened it.
 */
class ProfileHomeActivity : BaseActivity() {
    private val viewModel: ProfileHomeViewModel by viewModel()
    private lateinit var binding: ProfileHomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileHomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.profileHomeToolbar.header)
        title = getString(StringIds.profile_home_toolbar_title)

        // The chat shows once the church opened it for the pending alterations.
        viewModel.chatVisibility.chatButtonVisibility.observe(this) { binding.profileHomeChat.visibility = it }
        // The name is read back from the view, so it is whatever the last state or error put
        // there.
        binding.profileHomeChat.setOnClickListener {
            ProfileChatActivity.launch(this, ArrayList(viewModel.messages.value), binding.profileHomeName.text?.toString(), REQUEST_CHAT)
        }

        // Idle and any other state leave the screen as it is.
        viewModel.uiStateLiveData.observe(this) { state ->
            when (state) {
                is ProcessingState.Processing -> binding.profileHomeLoading.visible()
                is ProcessingState.Processed<*> -> show(state.data as ProfileHomeViewModel.MemberProfileState)
                is ProcessingState.Error -> {
                    binding.profileHomeLoading.gone()
                    // On error the name field doubles as the retry target: its text becomes the
                    // error message and a tap calls onRetryClick.
                    binding.profileHomeName.text = getString(StringIds.profile_home_load_error)
                    binding.profileHomeName.setOnClickListener { viewModel.onRetryClick() }
                }
                else -> Unit
            }
        }
    }

    private fun show(state: ProfileHomeViewModel.MemberProfileState) {
        binding.profileHomeLoading.gone()
        // A missing name gives null, which clears the text.
        binding.profileHomeName.text = state.memberProfile.getValueFrom("name")?.toString()
        val pending = state.memberProfile.pending_alteration?.fields.orEmpty()
        // With no pending alteration, or an empty list, the line is left empty. The fields "email"
        // and "phone" are shown as "email, phone" inside the string.
        binding.profileHomePending.text = if (pending.isEmpty()) null else getString(StringIds.profile_home_pending_fields, pending.joinToString())
        // Rows are cleared first, so a reload after a flow or a retry does not stack a second
        // copy.
        binding.profileHomeSteps.removeAllViews()
        state.flowsList.forEach { flow ->
            flow.steps.orEmpty().forEach { step ->
                binding.profileHomeSteps.addView(TextView(this).apply {
                    // the church step holds the member's church, shown by its name
                    val value = (step.value as? ProfileStepChurchInitialValue)?.tertiaryGroup?.name ?: step.value
                    // A step without a title falls back to its key, and a null value to an empty
                    // string.
                    text = getString(StringIds.profile_home_step_value, step.title ?: step.key, value?.toString().orEmpty())
                    // a step opens its flow there, to change the value
                    setOnClickListener { ProfileFlowActivity.start(this@ProfileHomeActivity, flow, step.key, REQUEST_FLOW) }
                })
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 104: the member sent notes in the chat; they join the ones already shown.
        // the profile changed in a flow: it is read again
        if (requestCode == REQUEST_FLOW && resultCode == RESULT_OK) viewModel.onRetryClick()
        // Only the chat request with result 104 is read; missing data, or no list under that key,
        // adds nothing.
        if (requestCode == REQUEST_CHAT && resultCode == 104) {
            data?.getParcelableArrayListExtra<Observation>("br.com.velrerix.chat")?.let { viewModel.addMessages(it) }
        }
    }

    companion object {
        private const val REQUEST_CHAT = 103
        private const val REQUEST_FLOW = 102
    }
}
