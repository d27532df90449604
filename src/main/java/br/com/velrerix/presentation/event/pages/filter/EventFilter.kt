/*
 * Serializable so a list of filters can travel as an intent extra, which works only if value is
 * serializable too.
 */
package br.com.velrerix.presentation.event.pages.filter

import android.content.Context
import br.com.velrerix.R.string as StringIds

/**
 * One filter of an event list: id is the category id (or the month of FROM_MONTH), value the
 * chosen value (the name of a category, the day of DATE).
 */
data class EventFilter(
    val id: Int?,
    val value: Any?,
    val filterType: EventFilterType,
) : java.io.Serializable {
    /**
     * The chip text of a chosen filter: the filled-in date label for DATE, the type's name where it
     * has one, otherwise the chosen value (a category's name).
     */
    fun getDisplayName(context: Context): String? = when {
        // DATE shows the filled label with value as its format argument; a DATE with no value
        // falls through to the type's own label.
        filterType == EventFilterType.DATE && value != null -> context.getString(StringIds.event_filter_item_date_filled, value)
        filterType.nameResourceId != null -> context.getString(filterType.nameResourceId)
        else -> value?.toString()
    }
}
