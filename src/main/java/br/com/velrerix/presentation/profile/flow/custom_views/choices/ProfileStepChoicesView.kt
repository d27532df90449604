/*
 * Builds one radio button per choice in a radio group and leaves the pick to the step's view
 * model. That view model is injected through Koin from the activity the context resolves to, with
 * this step as its parameter.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.choices

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.LifecycleOwner
import base.ActivityResolver
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Profile step answered by picking one of the step's choices, the stored one checked.
 */
class ProfileStepChoicesView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    override val viewModel: ProfileStepChoicesViewModel by ActivityResolver(context).resolveActivity().inject {
        parametersOf(profileStep)
    }

    init {
        val group = RadioGroup(context)
        viewModel.choices.forEach { choice ->
            group.addView(RadioButton(context).apply {
                // Each button needs an id of its own for the radio group to keep exactly one
                // button checked.
                id = generateViewId()
                text = choice
                // Only the initial check comes from the view model; a later change to selected
                // does not move it.
                isChecked = choice == viewModel.selected.value
                setOnClickListener { viewModel.select(choice) }
            })
        }
        addView(group)
    }
}
