/*
 * Pairs a navigation option with its payload, which may be null.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

class NavigationRequest(
    val option: EventHighlightedFragmentNavigationOptions,
    val data: Any?,
)
