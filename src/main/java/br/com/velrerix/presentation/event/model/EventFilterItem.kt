/*
 * Holds one filter option's selection state in LiveData, so observers see each select, deselect or
 * toggle, and builds the option's label from its filter type. Subclasses such as the category item
 * override getLabel. The base label uses the type's string resource, and a date filter with a
 * chosen value shows that value instead.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.R.string as StringIds
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

open class EventFilterItem(val filterType: EventFilterType) {
    var selectedValue : String? = null

    private var selectedState = MutableLiveData(false)
    val selected: LiveData<Boolean> get() = selectedState

    /**
     * The primary constructor has already created a false LiveData, and this one replaces it with
     * a LiveData seeded from selected.
     */
    constructor(filterType: EventFilterType, selected: Boolean) : this(filterType) {
        selectedState = MutableLiveData(selected)
    }

    /**
     * Toggles the selected item.
     */
    fun toggle() {
       // The !! cannot fail, because selectedState is always created with a Boolean value;
       // LiveData's value setter must be called on the main thread.
       selectedState.value = !selectedState.value!!
    }

    /**
     * Selects the item.
     */
    fun select() {
        selectedState.value = true
    }

    /**
     * Unselects the item.
     */
    fun deselect() {
        selectedState.value = false
    }

    open fun getLabel(context: Context): String {
        // A type with no name resource gets an empty label; DATE with selectedValue "10/05" gets
        // the filled-date string containing "10/05", and with null gets the plain type name.
        return if (filterType.nameResourceId != null) {
            if (filterType == EventFilterType.DATE) {
                selectedValue?.let {
                    context.getString(StringIds.event_filter_item_date_filled, it)
                }?: context.getString(filterType.nameResourceId!!)
            } else {
                context.getString(filterType.nameResourceId!!)
            }
        } else {
            ""
        }
    }
}
