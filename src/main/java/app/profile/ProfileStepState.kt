/*
 * Holds one step's form state for data-bound layouts. The three ObservableFields start false and
 * push changes to bound views, while the plain properties notify no one when they change.
 */
package app.profile

import androidx.databinding.ObservableField

/**
 * What a step's form switches while it is filled: whether the address is outside Brazil, whether the
 * document is a foreign one (and its value), the answer of a dependent step and the step it leads to.
 */
class ProfileStepState {
    val foreignAddress = ObservableField(false)
    val internationalFlag = ObservableField(false)
    var documentValue: Any? = null
    val dependency = Dependency()
    val alternateValue = ObservableField(false)
    var nextStepHashId: String? = null

    /** The step whose answer this step's alternate switch gives. */
    class Dependency(var stepKey: String? = null)
}
