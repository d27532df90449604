/*
 * Holds observable testimony text and an anonymity flag for one feeling type.
 */
package br.com.velrerix.presentation.feeling.pages.testimony

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

internal class FeelingTestimonyState(val type: FeelingTypePresentation) {
    val testimony = MutableLiveData<String>()
    /**
     * Starts as false rather than unset.
     */
    val anonymous = MutableLiveData(false)
}
