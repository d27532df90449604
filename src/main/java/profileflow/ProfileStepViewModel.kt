/*
 * Base for the view models of profile steps: each subclass decides whether the input is valid and
 * builds both results, and setListener runs the check and then reports either the answer or an
 * error to the flow's listener.
 */
package profileflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.notifyObservers
import app.profile.ProfileStepState
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.ProfileStepListener
import steps.ProfileStepResult

/**
 * A step of the profile flow: it checks what was typed and builds the result the flow goes on with,
 * [currentResult] when answered, [defaultResult] when skipped.
 */
abstract class ProfileStepViewModel(val profileStep: ProfileStep) : ViewModel() {
    val stepState = ProfileStepState()

    abstract fun validate(): Boolean

    abstract fun currentResult(): ProfileStepResult

    abstract fun defaultResult(): ProfileStepResult

    /** Hands the answer to the listener when it is valid, else the error to show. */
    open fun setListener(listener: ProfileStepListener) {
        // currentResult is built only after validate passes; an invalid step sends the
        // fill-correctly error instead and builds no result.
        if (validate()) listener.onResult(currentResult()) else listener.showError(R.string.profile_error_fill_correctly)
    }

    /**
     * The star projection lets any LiveData, whatever its value type, be passed to
     * notifyObservers.
     */
    fun observeLiveData(liveData: MutableLiveData<*>) = liveData.notifyObservers()
}
