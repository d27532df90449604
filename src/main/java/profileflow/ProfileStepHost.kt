/*
 * Gives a step's view access to the view model that runs the step.
 */
package profileflow

/**
 * A view that shows a profile step through its view model.
 */
interface ProfileStepHost {
    val viewModel: ProfileStepViewModel
}
