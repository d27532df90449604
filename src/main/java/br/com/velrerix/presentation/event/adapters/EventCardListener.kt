/*
 * A single read-only property through which a card reaches its EventActions.
 */
package br.com.velrerix.presentation.event.adapters

import cards.EventActions

/** The screen behind an event card: the card's actions. */
interface EventCardListener {
    val actions: EventActions
}
