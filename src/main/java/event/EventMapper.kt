/*
 * Converts an event response into an EventOrder and is typed Any? so it fits untyped mapper slots.
 * The part mappers are stored with star projections and cast to concrete types where used. Because
 * those casts are unchecked, a mapper of the wrong type fails only when its result is used. The
 * location text and the featured and in-person flags are derived here; everything else is copied
 * or delegated.
 */
package event

import app.datetime.DefaultDateTime
import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.models.Location
import checkout.PaymentEntity
import entities.EventSite
import entities.EventTicketInfoField
import eventdata.EventSchedule
import eventdata.EventTicketType
import events.EventDates
import events.EventImage
import events.EventOrder

/**
 * An event of the API as the lists and the detail show it; its pictures, questions, speakers,
 * schedule, price and ticket types go through the part mappers. The contacts are, in order, the
 * phone, WhatsApp, e-mail and three links (site, Facebook, Instagram).
 */
@Suppress("UNCHECKED_CAST")
class EventMapper(
    private val imageMapper: NullableListMapper<*, *>,
    private val ticketInfoMapper: NullableListMapper<*, *>,
    private val titleMapper: NullableListMapper<*, *>,
    private val dateMapper: NullableListMapper<*, *>,
    private val priceMapper: NullableMapper<*, *>,
    private val scheduleMapper: NullableListMapper<*, *>,
) : EntityMapper<Any?, Any?> {
    /**
     * The input must be an EventResponse, or the cast fails at once. The mapping is: gallery to
     * imageMapper, speakers to titleMapper, schedules to dateMapper, ticket types to
     * scheduleMapper, additional fields to ticketInfoMapper. Location text joins the present parts
     * of address, number and city, so "Main St", "10" and a null city give "Main St, 10". isOnline
     * true gives inPerson false, and null stays null. The price mapper gets null unless
     * payToParticipate is exactly true. The site fills both fourthField and site.
     */
    override fun map(input: Any?): Any? = (input as EventResponse).let {
        EventOrder(
            id = it.id,
            name = it.name,
            dateRange = EventDates(date(it.start), date(it.end ?: it.start)),
            location = it.location?.let { l -> Location(l.address, l.number, l.latitude, l.longitude) },
            locationName = it.location?.name,
            locationText = it.location?.let { l -> listOfNotNull(l.address, l.number, l.city).joinToString(", ") },
            city = it.location?.city,
            notes = it.description,
            header = it.externalSubscriptionUrl,
            isFeatured = !it.externalSubscriptionUrl.isNullOrBlank(),
            inPerson = it.isOnline?.not(),
            imageUrl = it.image,
            images = (imageMapper as NullableListMapper<String, EventImage>).map(it.gallery),
            sites = (titleMapper as NullableListMapper<Any?, EventSite>).map(it.speakers),
            timeSchedules = (dateMapper as NullableListMapper<Any?, EventSchedule>).map(it.schedules),
            inscriptionStatusName = it.subscriptionStatus,
            availableCount = it.availableTickets,
            ticketTypes = (scheduleMapper as NullableListMapper<Any?, EventTicketType>).map(it.ticketTypes),
            ticketSettings = it.limitDate?.let(::DefaultDateTime),
            ticketInfoFields = (ticketInfoMapper as NullableListMapper<Any?, EventTicketInfoField>).map(it.additionalFields),
            priceInfo = (priceMapper as NullableMapper<EventResponse, PaymentEntity>).map(it.takeIf { e -> e.payToParticipate == true }),
            firstField = it.phone,
            secondField = it.whatsapp,
            thirdField = it.email,
            fourthField = it.site,
            fifthField = it.facebook,
            sixthField = it.instagram,
            site = it.site,
        )
    }

    /**
     * Parses a date string; a null one gives the no-argument DefaultDateTime. The range end
     * reaches that case only when both end and start are null.
     */
    private fun date(iso: String?) = iso?.let(::DefaultDateTime) ?: DefaultDateTime()
}
