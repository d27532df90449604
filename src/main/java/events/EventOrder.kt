package events

import app.datetime.DateTime
import br.com.velrerix.models.Location
import br.com.velrerix.presentation.base.components.CustomColor
import br.com.velrerix.presentation.smallgroup.model.SmallGroupModel
import checkout.PaymentEntity
import entities.EventSite
import entities.EventTicketInfoField
import eventdata.EventSchedule
import eventdata.EventTicketType

/**
 * An event as the lists and its detail show it: when and where, its pictures, speakers and
 * schedule, its subscription state, its contacts (phone, WhatsApp, e-mail, site, ...), its ticket
 * types, the questions asked per ticket and its price.
 */
data class EventOrder(
    val id: Int,
    val name: String?,
    val dateRange: EventDates = EventDates(app.datetime.DefaultDateTime(), app.datetime.DefaultDateTime()),
    val location: Location? = null,
    val locationName: String? = null,
    val locationText: String? = null,
    val city: String? = null,
    val notes: String? = null,
    val header: String? = null,
    val isFeatured: Boolean = false,
    val availability: Boolean? = null,
    val imageUrl: String? = null,
    val images: List<EventImage>? = null,
    val color: CustomColor? = null,
    val sites: List<EventSite>? = null,
    val timeSchedules: List<EventSchedule>? = null,
    val inscriptionStatusName: String? = null,
    val availableCount: Int? = null,
    val isOpen: Boolean? = null,
    val statusText: String? = null,
    val ticketTypes: List<EventTicketType>? = null,
    val ticketSettings: DateTime? = null,
    val ticketInfoFields: List<EventTicketInfoField>? = null,
    val priceInfo: PaymentEntity? = null,
    val firstField: String? = null,
    val secondField: String? = null,
    val thirdField: String? = null,
    val fourthField: String? = null,
    val fifthField: String? = null,
    val sixthField: String? = null,
    val site: String? = null,
    val items: List<SmallGroupModel>? = null,
    val inPerson: Boolean? = null,
    val isFavorite: Boolean? = null,
    val alpha: Boolean? = null,
) {
    /** When it takes place, as the event cards read it. */
    val eventDate: EventDates get() = dateRange

    /** The cover picture of the event's cards. */
    val coverUrl: String? get() = imageUrl
}

/** When an event starts and ends. */
data class EventDates(val start: DateTime, val end: DateTime) {
    /** The start, as the cards show it. */
    val localDate: DateTime get() = start
}

/** A picture of an event. */
data class EventImage(val url: String)
