/*
 * Holds the dialog's editable input for one feeling type: anonymous starts false and comment
 * starts unset.
 */
package br.com.velrerix.presentation.feeling.pages.pray

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

class PrayDialogState(
    val type: FeelingTypePresentation,
) {
    val comment = MutableLiveData<String?>()
    val anonymous = MutableLiveData(false)
}
