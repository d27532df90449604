/*
 * Carries a finished step's outcome to the flow.
 */
package steps

import br.com.velrerix.domain.model.profile.ProfileStep

/**
 * What a finished step hands to the flow: the step, the member fields it sets (none when skipped)
 * and the key of the step that follows.
 */
class ProfileStepResult(
    val profileStep: ProfileStep,
    val stepValue: Map<String, Any?>?,
    val stepHashId: Any?,
) {
    fun step() = profileStep

    /**
     * Returns a fresh HashMap copy, so callers can change it without touching stepValue; a null
     * value stays null.
     */
    fun args(): HashMap<String, Any?>? = stepValue?.let { HashMap(it) }

    /**
     * The key is the string form of whatever hash id was given, or null.
     */
    fun nextStepKey() = stepHashId?.toString()
}
