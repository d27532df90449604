/*
 * Holds a text step's answer in an observable field shared with its view and turns it into the
 * step's result.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.text

import androidx.databinding.ObservableField
import br.com.velrerix.domain.model.profile.ProfileStep
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult

/**
 * A free text step: the typed text, prefilled with the stored value, is sent under the step's key.
 */
class ProfileStepTextViewModel(profileStep: ProfileStep) : ProfileStepViewModel(profileStep) {
    /**
     * The stored value wins over the default: with value null and defaultValue 5 the field starts
     * as "5", and with both null it starts empty.
     */
    val text = ObservableField((profileStep.value ?: profileStep.defaultValue)?.toString().orEmpty())

    override fun validate() = !text.get().isNullOrBlank()

    /**
     * The text is trimmed on send, so "  Ana " goes as "Ana".
     */
    override fun currentResult() =
        ProfileStepResult(profileStep, hashMapOf(profileStep.key to text.get()?.trim()), profileStep.nextStepHashId)

    override fun defaultResult() =
        ProfileStepResult(profileStep, null, profileStep.skipStepHashId ?: profileStep.nextStepHashId)
}
