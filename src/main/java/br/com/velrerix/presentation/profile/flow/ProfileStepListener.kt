/*
 * Lets a step report back to its host screen without knowing it.
 */
package br.com.velrerix.presentation.profile.flow

import steps.ProfileStepResult

/**
 * Told by a step when its answer is ready, or which error to show.
 */
interface ProfileStepListener {
    fun onResult(result: ProfileStepResult)

    fun showError(messageRes: Int)
}
