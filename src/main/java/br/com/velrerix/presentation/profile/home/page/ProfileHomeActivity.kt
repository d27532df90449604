package br.com.velrerix.presentation.profile.home.page

import android.os.Bundle
import android.widget.TextView
import app.databinding.ProfileHomeActivityBinding
import app.ui.ProcessingState
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's profile data (drawer header, profile menu): the name, the fields still waiting for
 * the church's review and the value each profile step holds, from the latest version of the
 * member profile and the profile flows.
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

        viewModel.uiStateLiveData.observe(this) { state ->
            when (state) {
                is ProcessingState.Processing -> binding.profileHomeLoading.visible()
                is ProcessingState.Processed<*> -> show(state.data as ProfileHomeViewModel.MemberProfileState)
                is ProcessingState.Error -> {
                    binding.profileHomeLoading.gone()
                    binding.profileHomeName.text = getString(StringIds.profile_home_load_error)
                    binding.profileHomeName.setOnClickListener { viewModel.onRetryClick() }
                }
                else -> Unit
            }
        }
    }

    private fun show(state: ProfileHomeViewModel.MemberProfileState) {
        binding.profileHomeLoading.gone()
        binding.profileHomeName.text = state.memberProfile.getValueFrom("name")?.toString()
        val pending = state.memberProfile.pending_alteration?.fields.orEmpty()
        binding.profileHomePending.text = if (pending.isEmpty()) null else getString(StringIds.profile_home_pending_fields, pending.joinToString())
        binding.profileHomeSteps.removeAllViews()
        state.flowsList.flatMap { it.steps.orEmpty() }.forEach { step ->
            binding.profileHomeSteps.addView(TextView(this).apply {
                text = getString(StringIds.profile_home_step_value, step.title ?: step.key, step.value?.toString().orEmpty())
            })
        }
    }
}
