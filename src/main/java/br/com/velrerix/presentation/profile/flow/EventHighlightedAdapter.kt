package br.com.velrerix.presentation.profile.flow

/**
 * The screen's callback that the flow view model keeps for the step being shown.
 */
interface EventHighlightedAdapter
