/*
 * A bare enum whose constants carry nothing beyond name and ordinal.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

/**
 * Where the highlighted events section leads: one event's detail or the whole list.
 */
enum class EventHighlightedFragmentNavigationOptions {
    EVENT_DETAIL,
    EVENT_LIST,
}
