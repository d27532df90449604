package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.a0_2
import androidx.lifecycle.e0_2
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

open class EventFilterItem(val eventFilterType: EventFilterType) {
    var selectedValue : String? = null

    private val selectedState = e0_2(false)
    val selectedLiveData: a0_2<Boolean> get() = selectedState

    constructor(eventFilterType: EventFilterType, selected: Boolean) : this(eventFilterType) {
        selectedState.n(selected)
    }

    /**
     * Toggles the selected item.
     */
    fun toggle() {
       // Throws if the current value is null; the holder starts at false, so it is normally
       // non-null.
       selectedState.q(!selectedState.f()!!)
    }

    /**
     * Selects the item.
     */
    fun select() {
        selectedState.q(true)
    }

    /**
     * Unselects the item.
     */
    fun deselect() {
        selectedState.q(false)
    }

    open fun getLabel(context: Context): String {
        return if (eventFilterType.nameResourceId != null) {
            // For the date filter, a chosen value replaces the plain name with a filled-in label.
            if (eventFilterType == EventFilterType.DATE) {
                selectedValue?.let {
                    context.getString(StringIds.event_filter_item_date_filled, it)
                }?: context.getString(eventFilterType.nameResourceId!!)
            } else {
                context.getString(eventFilterType.nameResourceId!!)
            }
        } else {
            ""
        }
    }
}
