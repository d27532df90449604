/*
 * Holds one filter request and its selected state, which starts false.
 */
package br.com.velrerix.presentation.preach.pages.filter

import androidx.databinding.ObservableField
import filter.NavigationRequest

/** One choice of the media, content or date filters, selected or not. */
class PreachFilterItemViewModel(val navigationRequest: NavigationRequest) {
    val selectedState = ObservableField(false)

    fun select() = selectedState.set(true)

    fun reset() = selectedState.set(false)

    /**
     * A null state counts as unselected, so a click turns it true.
     */
    fun onClick() = selectedState.set(selectedState.get() != true)
}
