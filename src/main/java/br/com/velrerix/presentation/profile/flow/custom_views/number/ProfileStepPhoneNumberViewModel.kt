/*
 * Holds the phone step's state and turns it into flow results. The picker comes from the view and
 * supplies both the saved full number and the validity check. A dependent step's alternate flag is
 * saved beside the number, and stepState can redirect the next step.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.number

import androidx.databinding.ObservableField
import br.com.velrerix.domain.model.profile.ProfileStep
import com.hbb20.CountryCodePicker
import validator.FieldValidator
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult

class ProfileStepPhoneNumberViewModel(
    profileStep: ProfileStep,
) : ProfileStepViewModel(profileStep) {
    val phoneNumber = ObservableField<String>()

    /**
     * Null until the view calls setupPhoneInput.
     */
    var countryCodePicker: CountryCodePicker? = null

    private fun buildValues(): HashMap<String, Any?> {
        val profileStepState = stepState

        val values =
            hashMapOf<String, Any?>(
                profileStep.key to (countryCodePicker?.fullNumberWithPlus ?: ""),
            )

        // if there is a dependant step, we should save the alternate step value
        profileStepState?.let {
            if (it.dependency.stepKey != null) {
                // Saves true only when alternateValue holds true. A null flag is saved as false.
                values[it.dependency.stepKey!!] = it.alternateValue.get() == true
            }
        }

        return values
    }

    /**
     * Unlike the date step, a skip here has no fallback to nextStepHashId.
     */
    override fun defaultResult() =
        ProfileStepResult(
            profileStep = profileStep,
            stepValue = null,
            stepHashId = profileStep.skipStepHashId,
        )

    override fun currentResult() =
        ProfileStepResult(
            profileStep = profileStep,
            stepValue = buildValues(),
            stepHashId = stepState?.nextStepHashId ?: profileStep.nextStepHashId,
        )

    /**
     * When a picker exists, its verdict is final. Otherwise the phoneNumber text is checked, with
     * null treated as empty.
     */
    override fun validate(): Boolean =
        countryCodePicker?.isValidFullNumber
            ?: FieldValidator.isValidPhoneNumber(phoneNumber.get().orEmpty())
}
