/*
 * Keeps one event order in memory; null until setEvent is called.
 */
package app.event.usecases

import events.EventOrder

class EventHolder {
    private var event: EventOrder? = null

    fun getEvent(): EventOrder? = event

    fun setEvent(event: EventOrder) {
        this.event = event
    }
}
