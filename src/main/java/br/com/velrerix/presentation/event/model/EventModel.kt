/*
 * Adapts an EventOrder into values for the event card and detail screens: formatted date lines, a
 * geo URI for maps, schedule days grouped by date, banner images, colors that depend on
 * inscription status, and ticket and contact-form models. Nearly every member is a getter
 * recomputed from entity on each read, so nothing is cached and wrapper models are rebuilt on each
 * access. The listener is used only when getContactForm hands it to a new EventFormFields.
 */
package br.com.velrerix.presentation.event.model

import android.net.Uri
import app.ui.BannerUI
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.models.Location
import br.com.velrerix.presentation.base.components.CustomColor
import app.datetime.DateTime
import dates.padTwoDigits
import events.EventOrder
import checkout.PaymentEntity
import java.util.Locale

/**
 * [EventBaseModel] implementation for the event card.
 * @property listener Listener for the event card.
 */
class EventModel(entity: EventOrder, @Transient private val listener: EventContactActions?) : EventBaseModel(entity) {

    val datePattern: String
        get() = "EEEE, dd/MMM \u2022 HH:mm'H'"

    val timePattern: String
        get() = "'\u00e0s' HH:mm'h'"

    /**
     * When the formatted start begins with a lowercase letter, such as a weekday name, only that
     * first character is title-cased in the default locale.
     */
    val capitalizedStartDate: String
        get() = entity.dateRange.start.format(datePattern)
            .replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }

    /**
     * Joins the start, formatted with datePatternWithDay, to the end time, formatted with
     * timePattern; displayTitle uses this when start and end fall on the same day.
     */
    val capitalizedStartDateTime: String
        get() {
            val datePart = entity.dateRange.start.format(datePatternWithDay)
                .replaceFirstChar {
                    if (it.isLowerCase()) {
                        it.titlecase(Locale.getDefault())
                    } else {
                        it.toString()
                    }
                }
            val timePart = entity.dateRange.end.format(timePattern)
            return "$datePart $timePart"
        }

    val capitalizedEndDate: String
        get() = entity.dateRange.end.format(datePattern)
            .replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.getDefault())
                } else {
                    it.toString()
                }
            }

    val title: String? get() = entity.name

    /** The event itself, for the parts of the detail that read it whole (its small groups). */
    val order: EventOrder get() = entity

    val startDateTime get() = entity.dateRange.start

    val endDateTime get() = entity.dateRange.end

    /**
     * With a location, the URI centers on its coordinates at zoom 15 and queries "number,address",
     * or the address alone when the number is null; for example, number 12 and address "Rua A"
     * encode to "12%2CRua%20A".
     */
    val mapsUri
        get() : String {
            val addressString = entity.location
            val addressTitle = Uri.encode("${addressString?.addressNumber},${addressString?.address}")
            val addressDescription = Uri.encode(addressString?.address.toString())

            return if (addressString != null) {
                val query = if (addressString.addressNumber == null) addressDescription else addressTitle
                 "geo:${addressString.latitude},${addressString.longitude}?z=15&q=${query}"
            } else if (addressString?.addressNumber != null) {
                "geo:0,0?q=${addressTitle}"
            } else {
                "geo:0,0?q=${addressDescription}"
            }
        }


    class EventSortComparator : java.util.Comparator<DateTime>
    {
        /**
         * Orders dates ascending by timestamp.
         */
        override fun compare(first: DateTime, second: DateTime): Int {
           return compareValues(first.timestamp, second.timestamp)
        }
    }

    /**
     * Returns null for null or empty schedules; otherwise returns one entry per distinct calendar
     * day, sorted ascending. For schedules on day 5 at 10:00, day 3 at 9:00 and day 5 at 14:00,
     * the result is day 3 with one schedule, then day 5 with two schedules.
     */
    val scheduleDays: List<EventScheduleDay>? get() {
        val timeSchedules = entity.timeSchedules
        if (timeSchedules.isNullOrEmpty()) {
            return null
        }

        // Group schedules by day, then format them.
        val allDates = ArrayList<DateTime>()

        // Keeps the first DateTime seen for each day, comparing with isSameDay; its time of day
        // affects only the sort.
        timeSchedules.forEach { schedule ->
            val isPresent = allDates.any { it.isSameDay(schedule.date) }
            if (!isPresent) {
                allDates.add(schedule.date)
            }
        }

        if (allDates.size > 1) allDates.sortWith(EventSortComparator())


        return allDates.map {
            // The label is the two-digit day plus at most the first three characters of the month
            // name, such as "03/" followed by that prefix.
            val month = it.monthName.let { monthName -> if(monthName.length > 3) monthName.substring(0, 3) else monthName }
            val date = "${it.dayOfMonth.padTwoDigits()}/${month}"

            // Schedules for a day keep their original order from timeSchedules.
            val rawSchedules = timeSchedules.filter { scheduleBlock -> it.isSameDay(scheduleBlock.date) }
            EventScheduleDay(date, rawSchedules)
        }
    }

    val datePatternWithDay: String
        get() = "EEEE, dd/MMM, 'das' HH:mm'h'"

    fun getLocationText(): String? {
        return entity.locationText
    }

    val city: String?
        get() = entity.city

    val isFeatured: Boolean
        get() = entity.isFeatured

    val availability: Boolean?
        get() = entity.availability

    val header: String?
        get() = entity.header

    val displayTitle: String
        get() {
        // A same-day event gets a single line; an event spanning days gets the start and end dates
        // on two lines, both formatted with datePattern.
        return if (entity.dateRange.start.isSameDay(entity.dateRange.end)) {
           capitalizedStartDateTime
        } else {
            "$capitalizedStartDate\n$capitalizedEndDate"
        }
    }

    /**
     * Returns the event items.
     */
    val items: List<EventSiteModel>?
        get() = entity.sites?.let {
            // An empty site list becomes null, so callers only need to handle null to mean "no
            // items".
            if (it.isEmpty()) null else it.map { item -> EventSiteModel(item) }
        }

    /**
     * Returns the banner images of the event, the main image first.
     */
    val imageElements: List<BannerUI>?
        get() {
            // An empty main image URL is treated as absent, like null.
            val titleElement = entity.imageUrl
                ?.takeIf { it.isNotEmpty() }
                ?.let { BannerUI("Element1", it, false, null) }

            val imagesElements = entity.images
                ?.takeIf { it.isNotEmpty() }
                ?.map { BannerUI("Element1", it.url, false, null) }

            // The main image always comes first; for example, imageUrl "a" with gallery images b
            // and c gives a, b, c. The result is null when neither source has anything.
            return when {
                imagesElements != null && titleElement != null ->
                    imagesElements.toMutableList().apply { add(0, titleElement) }
                imagesElements != null -> imagesElements
                titleElement != null -> listOf(titleElement)
                else -> null
            }
        }

    /**
     * Only OPEN inscriptions are fully opaque; every other status is drawn at half alpha.
     */
    val alpha get() = when(inscriptionStatus) {
        EventBaseInscriptionStatus.OPEN -> {
            1f
        }
        else -> {
            0.5f
        }
    }
    val secondaryColorRes get() = when(inscriptionStatus) {
        EventBaseInscriptionStatus.OPEN -> ColorResources.secondary
        else -> ColorResources.secondary
    }

    val statusColorRes get() = when(inscriptionStatus) {
        EventBaseInscriptionStatus.OPEN -> ColorResources.on_secondary
        else -> ColorResources.on_secondary_variant
    }

    fun getLocationName() : String{
        return entity.locationName.orEmpty()
    }
    fun getNotes(): String {
        return entity.notes.orEmpty()
    }

    val location: Location? get() = entity.location


    val color: CustomColor? get() = entity.color

    /**
     * Each ticket type is built with the event-wide ticketSettings.
     */
    val ticketTypes get() = entity.ticketTypes?.map {
        EventTicketTypeModel(it, entity.ticketSettings)
    }

    val ticketFields get() = entity.ticketInfoFields?.map { toMap ->
        val type = toMap.type
        // Type names are matched exactly against the enum titles: IMAGE and UPLOAD both produce an
        // upload model, while CPF and any unknown type fall back to a plain text model.
        when {
            type == EventTicketInfoFieldEnumChoiceModel.IMAGE.title || type ==
                    EventTicketInfoFieldEnumChoiceModel.UPLOAD.title -> {
                EventTicketInfoUploadModel(toMap)
            }
            type == EventTicketInfoFieldEnumChoiceModel.CHOICES.title -> {
                EventTicketInfoChoicesModel(toMap)
            }
            type == EventTicketInfoFieldEnumChoiceModel.DATE.title -> {
                EventTicketInfoDateModel(toMap)
            }
            type == EventTicketInfoFieldEnumChoiceModel.PHONE.title -> {
                EventTicketInfoPhoneModel(toMap)
            }
            type == EventTicketInfoFieldEnumChoiceModel.CPF.title -> {
                EventTicketInfoTextModel(toMap)
            }
            else -> EventTicketInfoTextModel(toMap)
        }
    }

    /**
     * Builds a new EventFormFields on each call, sharing this event and its listener.
     */
    fun getContactForm(): EventFormFields
    {
        return EventFormFields(entity, listener)
    }

    /**
     * Returns the event price info.
     */

    val priceInfo: PaymentEntity?
        get() = entity.priceInfo

}
