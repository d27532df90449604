package br.com.velrerix.presentation.event.pages.filter

/**
 * One filter of an event list: id is the category id (or the month of FROM_MONTH), value the
 * chosen value (the name of a category, the day of DATE).
 */
data class EventFilter(
    val id: Int?,
    val value: Any?,
    val filterType: EventFilterType,
)
