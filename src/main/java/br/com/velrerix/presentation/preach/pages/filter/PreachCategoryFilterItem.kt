/*
 * Wraps a category as a category filter request and keeps whether the user has it selected.
 */
package br.com.velrerix.presentation.preach.pages.filter

import androidx.databinding.ObservableField
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachCategory
import filter.NavigationRequest

/** One category of the filter screen; selected, it is saved as a category filter. */
class PreachCategoryFilterItem(preachCategory: PreachCategory, isSelected: Boolean) {
    val category = NavigationRequest(FilterType.CATEGORY, preachCategory)

    /**
     * Casts the wrapped value back to the category the item was built with.
     */
    val title get() = (category.category as PreachCategory).title

    val selectedState = ObservableField(isSelected)

    fun reset() = selectedState.set(false)

    /**
     * Anything but true, including null, becomes true; true becomes false.
     */
    fun onClick() = selectedState.set(selectedState.get() != true)
}
