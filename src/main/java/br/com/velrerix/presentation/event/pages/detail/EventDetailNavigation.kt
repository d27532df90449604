/*
 * Pairs a navigation option with its optional, untyped payload.
 */
package br.com.velrerix.presentation.event.pages.detail

class EventDetailNavigation(
    val option: EventDetailNavigationOptions,
    val data: Any?,
)
