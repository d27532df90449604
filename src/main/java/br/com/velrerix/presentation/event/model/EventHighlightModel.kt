package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.event.adapters.EventAdapterListener
import events.EventOrder
import highlight.HighlightItem
import highlight.HighlightListener
import java.util.Locale

class EventHighlightModel(
    entity: EventOrder,
    private val listener: EventAdapterListener
) : EventBaseModel(entity), HighlightItem {

    /**
     * Retrieves the alpha flag of the event.
     */
    override val alpha: Boolean?
        get() = entity.alpha

    /**
     * Retrieves the pattern to format the start date of the event.
     */
    val datePattern: String
        get() = "EEEE, dd/MMM \u2022 HH:mm'H'"

    /**
     * Retrieves the capitalized date to show on the header.
     */
    val dateLabel: String
        get() {
            return entity.dateRange.start.format(datePattern)
                .replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(Locale.getDefault())
                    } else {
                        it.toString()
                    }
                }
        }

    /**
     * Retrieves the text to be shown as the address.
     */
    fun getAddressLabel(context: Context): String {
        // Precedence: a non-blank location name first, then an online label only when inPerson is
        // explicitly false, otherwise the no-address text.
        val location = entity.locationName
        if (!location.isNullOrBlank())
            return location
        else {
            return if (entity.inPerson == false)
                context.getString(StringIds.event_highlighted_online_event)
            else {
                context.getString(StringIds.event_highlighted_no_address)
            }
        }
    }

    /**
     * Retrieves the highlight listener provided by the adapter listener.
     */
    override fun getListener(): HighlightListener? {
        return listener.highlightListener
    }

    /**
     * Retrieves the image URL: the main image, else the first gallery image, else an empty string.
     */
    fun getImageUrl(): String {
        return entity.imageUrl ?: (entity.images?.firstOrNull()?.url ?: "")
    }

    /**
     * Retrieves the text to show as Location.
     */
    fun getLocationText(): String? {
        return entity.locationText

    }

}
