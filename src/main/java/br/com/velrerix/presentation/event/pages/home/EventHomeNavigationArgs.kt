/*
 * Pairs a home navigation option with an optional, untyped argument.
 */
package br.com.velrerix.presentation.event.pages.home

class EventHomeNavigationArgs(
    val option: EventHomeNavigationOptions,
    val argument: Any? = null
)
