/*
 * A single constant with no fields; the tapped event travels beside it.
 */
package br.com.velrerix.presentation.event.pages.calendar

/**
 * Where the agenda leads: the detail of the tapped event.
 */
enum class EventCalendarNavigationOptions {
    EVENT_DETAIL,
}
