package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import eventdata.EventCategory

/**
 * The selection state is passed to the base constructor, which pushes it into the observable
 * selection holder before any observer attaches.
 */
class CategoryFilterItem(val entity: EventCategory, selected: Boolean) :
    EventFilterItem(EventFilterType.CATEGORY, selected) {

    /**
     * Returns the category id.
     */
    val id: Int
        get() = entity.id


    /**
     * Returns the category description.
     */
    val description: String
        get() = entity.description


    /**
     * Returns the category name.
     */
    val name: String
        get() = entity.name

    /**
     * Returns the category label.
     */
    override fun getLabel(context: Context): String {
        // Uses the raw category name directly; unlike the base class, no string resource or
        // context lookup is involved.
        return entity.name
    }
}
