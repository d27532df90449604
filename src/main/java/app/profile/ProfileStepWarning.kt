package app.profile

/**
 * A note shown above a step's form.
 */
data class ProfileStepWarning(val message: String)
