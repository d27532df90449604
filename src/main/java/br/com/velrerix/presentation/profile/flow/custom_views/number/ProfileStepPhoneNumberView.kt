/*
 * Builds the phone-number step view. It inflates a data-bound layout, binds the view model
 * resolved from the activity with this step, and hands the layout's country code picker to that
 * view model. The picker is linked to the number field, and the view model reads it to build its
 * value and to validate.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import base.ActivityResolver
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import app.databinding.ProfileCustomViewNumberBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepPhoneNumberView
    constructor(
        profileStep: ProfileStep,
        viewLifecycleOwner: LifecycleOwner,
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
        // Lazily injected with this step as the parameter; first accessed in init through
        // binding.viewModel.
        override val viewModel: ProfileStepPhoneNumberViewModel by ActivityResolver(context).resolveActivity().inject {
            parametersOf(profileStep)
        }

        var binding: ProfileCustomViewNumberBinding

        init {
            binding = ProfileCustomViewNumberBinding.inflate(LayoutInflater.from(context), this, true)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel

            setupPhoneInput()
        }

        private fun setupPhoneInput() {
            // Must run after binding is assigned. Until it runs, the view model has no picker, so
            // it saves an empty number and validates through FieldValidator instead.
            viewModel.countryCodePicker = binding.ccpPhoneNumber
            binding.ccpPhoneNumber.registerCarrierNumberEditText(binding.etPhoneNumber)
        }
    }
