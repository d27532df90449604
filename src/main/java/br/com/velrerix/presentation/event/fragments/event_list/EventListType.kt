/*
 * Handed to the list view model at creation; only NEXT_EVENTS adds a filter.
 */
package br.com.velrerix.presentation.event.fragments.event_list

/**
 * Which events a list shows.
 */
enum class EventListType {
    ALL_EVENTS,
    NEXT_EVENTS,
}
