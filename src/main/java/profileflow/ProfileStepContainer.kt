/*
 * Lets a step say which texts its next and skip buttons show.
 */
package profileflow

/**
 * The texts of the next and skip buttons under a step; null hides the button.
 */
interface ProfileStepContainer {
    val nextButtonTextResource: Int?

    val jumpButtonTextResource: Int?
}
