/*
 * Keeps the picked choice as LiveData, as text, starting from the stored value or else from the
 * default.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.choices

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.profile.ProfileStep
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult

/**
 * A step answered by picking one of the step's choices; the stored value starts picked.
 */
class ProfileStepChoicesViewModel(profileStep: ProfileStep) : ProfileStepViewModel(profileStep) {
    val choices = profileStep.choices.orEmpty()
    val selected = MutableLiveData((profileStep.value ?: profileStep.defaultValue)?.toString())

    fun select(choice: String) {
        selected.value = choice
    }

    /**
     * Passes only when the pick is one of the choices; a stored value that is not among them, or
     * no value at all, fails until the member picks.
     */
    override fun validate() = selected.value in choices

    override fun currentResult() =
        ProfileStepResult(profileStep, hashMapOf(profileStep.key to selected.value), profileStep.nextStepHashId)

    override fun defaultResult() =
        ProfileStepResult(profileStep, null, profileStep.skipStepHashId ?: profileStep.nextStepHashId)
}
