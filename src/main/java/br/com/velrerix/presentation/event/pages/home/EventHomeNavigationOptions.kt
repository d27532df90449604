/*
 * A separate type from the highlighted section's enum, with the same two constants.
 */
package br.com.velrerix.presentation.event.pages.home

/**
 * Where the events home leads: an event's detail (the argument is the event) or the whole list.
 */
enum class EventHomeNavigationOptions {
    EVENT_DETAIL,
    EVENT_LIST,
}
