/*
 * Pairs a mood with an observable selection flag that starts unselected; the grid collects this
 * flag to highlight the chosen cell.
 */
package br.com.velrerix.presentation.feeling.pages.main

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

/**
 * One mood of the feeling dialog's grid; the dialog's view model flips isSelected so a single
 * mood shows as chosen.
 */
class FeelingTypeItem(val presentation: FeelingTypePresentation) {
    val isSelected = MutableLiveData(false)
}
