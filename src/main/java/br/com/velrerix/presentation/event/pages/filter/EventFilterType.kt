/*
 * Types with a resource id get a fixed label; the rest show the filter's value through
 * EventFilter.getDisplayName.
 */
package br.com.velrerix.presentation.event.pages.filter

import br.com.velrerix.R.string as StringIds

/**
 * The kinds of filter an event list request can carry; nameResourceId names the ones the filter
 * screen offers.
 */
enum class EventFilterType(val nameResourceId: Int? = null) {
    HIGHLIGHTED,
    NEXT,
    CATEGORY,
    /**
     * DATE's own label shows only until a day is set; after that EventFilter uses the filled
     * string.
     */
    DATE(StringIds.event_filter_item_date),
    TODAY(StringIds.event_filter_item_today),
    THIS_WEEK(StringIds.event_filter_item_this_week),
    THIS_MONTH(StringIds.event_filter_item_this_month),
    NEXT_MONTH(StringIds.event_filter_item_next_month),
    FROM_MONTH,
    AGENDA_ENABLED,
    FREE_TO_PARTICIPATE(StringIds.event_filter_item_free_to_participate),
    WITH_SUBSCRIPTION(StringIds.event_filter_item_with_subscription),
}
