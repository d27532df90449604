/*
 * Pairs a calendar navigation option with an untyped payload.
 */
package br.com.velrerix.presentation.event.pages.calendar

class EventCalendarNavigation(val option: EventCalendarNavigationOptions, val payload: Any?)
