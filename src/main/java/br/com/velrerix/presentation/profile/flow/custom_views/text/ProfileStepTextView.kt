/*
 * Builds the view for a text step: one EditText, hinted with the step's title and prefilled from
 * the view model's text, writes every edit back into that same ObservableField, which the view
 * model then validates and sends. The view model is resolved through the hosting activity, with
 * this step as its parameter.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.text

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import base.ActivityResolver
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Profile step that collects a free text in one field, prefilled with the stored value.
 */
class ProfileStepTextView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    override val viewModel: ProfileStepTextViewModel by ActivityResolver(context).resolveActivity().inject {
        parametersOf(profileStep)
    }

    init {
        addView(EditText(context).apply {
            hint = profileStep.title
            // The prefill is set before the listener is attached, so it does not echo back into
            // the field; reading text here also triggers the lazy injection.
            setText(viewModel.text.get())
            doAfterTextChanged { viewModel.text.set(it?.toString()) }
        })
    }
}
