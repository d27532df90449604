/*
 * Adapts an event order into a card item, formatting its date, choosing a cover image and passing
 * favourite state and the listener's actions through to the card.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.presentation.event.adapters.EventCardListener
import cards.EventActions
import cards.EventCardItem
import events.EventOrder
import java.util.Locale

internal class EventCardModel(
    entity: EventOrder,
    private val listener: EventCardListener
) : EventBaseModel(entity), EventCardItem {

    private fun dateFormatPattern(): String = "EEE dd/MMM \u2022 HH:mm'H'"

    val formattedDate: String
        get() = entity.eventDate.localDate.format(dateFormatPattern()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

    val coverUrl: String
        get() = when {
            entity.coverUrl != null -> entity.coverUrl

            entity.images?.isNotEmpty() == true -> entity.images?.get(0)?.url

            else -> ""
        } ?: ""

    val location: String
        get() = entity.locationText.orEmpty()

    override val isFavorite: Boolean?
        get() = entity.isFavorite

    override val actions: EventActions
        get() = listener.actions
}
