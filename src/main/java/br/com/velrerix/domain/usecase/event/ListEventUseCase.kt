/*
 * Turns the screen's event filters into the long positional argument list of
 * EventRepository.getEventList, always ordered by "start" and paged by PAGE_SIZE. Every date
 * filter is worked out against one captured now. TODAY and DATE set a single day, NEXT_MONTH sets
 * a closed start window, and FROM_MONTH sets only a lower start bound. Flag filters become true,
 * or false for FREE_TO_PARTICIPATE, and are null when the filter is absent.
 */
package br.com.velrerix.domain.usecase.event

import app.contactus.repository.EventRepository
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import events.EventOrder
import pagination.OffsetUtils
import pagination.Pagination
import paging.PagedList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Lists the events shown in the app, by start, with the given filters. A null pagination asks for
 * the first page; otherwise the page after the given one.
 */
class ListEventUseCase(private val eventRepository: EventRepository) {

    suspend operator fun invoke(pagination: Pagination?, filters: List<EventFilter>) = execute(pagination, filters)

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(pagination: Pagination?, filters: List<EventFilter>): Result<PagedList<EventOrder>> {
        // A later page keeps the previous limit and moves the offset with OffsetUtils.nextOffset;
        // the first page sets only limit = PAGE_SIZE.
        val page = pagination?.copy(offset = OffsetUtils.nextOffset(pagination)) ?: Pagination(limit = PAGE_SIZE)
        val types = filters.map { it.filterType }
        // A single timestamp, so that TODAY, NEXT and the month windows all agree.
        val now = Date()
        var startFrom: Date? = null
        var startTo: Date? = null
        var day: Date? = null
        // Filters are applied in list order, so a later DATE replaces an earlier TODAY, and the
        // last month filter's startFrom wins.
        filters.forEach {
            when (it.filterType) {
                EventFilterType.TODAY -> day = now
                // A String that SimpleDateFormat cannot parse as dd/MM/yyyy throws ParseException;
                // a value that is not a String leaves day null.
                EventFilterType.DATE -> day = (it.value as? String)?.let { value -> SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).parse(value) }
                EventFilterType.NEXT_MONTH -> monthStart(now, 1).let { start ->
                    startFrom = start
                    // Example: on 15 March, startFrom is 1 April 00:00 and startTo is 1 May 00:00
                    // minus 1 ms, that is 30 April 23:59:59.999.
                    startTo = Date(monthStart(now, 2).time - 1)
                }
                // The agenda looks ahead: a month before the current one is next year's
                EventFilterType.FROM_MONTH -> startFrom = monthStart(now, 0).let { start ->
                    Calendar.getInstance().apply {
                        time = start
                        // it.id is read as a zero-based Calendar month, and null keeps the current
                        // month. Example: in October (9), id 2 is below 9, so the year is moved on
                        // and startFrom becomes 1 March of next year.
                        val month = it.id ?: get(Calendar.MONTH)
                        if (month < get(Calendar.MONTH)) add(Calendar.YEAR, 1)
                        set(Calendar.MONTH, month)
                    }.time
                }
                else -> Unit
            }
        }
        // Arguments are positional. CATEGORY ids collapse to null when none are given, through
        // ifEmpty, and the result is cast unchecked to the typed Result.
        return eventRepository.getEventList(
            page,
            null,
            true,
            null,
            startFrom,
            startTo,
            if (EventFilterType.NEXT in types) now else null,
            null,
            if (EventFilterType.HIGHLIGHTED in types) true else null,
            if (EventFilterType.FREE_TO_PARTICIPATE in types) false else null,
            filters.filter { it.filterType == EventFilterType.CATEGORY }.mapNotNull { it.id }.ifEmpty { null },
            null,
            null,
            if (EventFilterType.WITH_SUBSCRIPTION in types) true else null,
            day,
            if (EventFilterType.THIS_WEEK in types) true else null,
            if (EventFilterType.THIS_MONTH in types) true else null,
            if (EventFilterType.AGENDA_ENABLED in types) true else null,
            "start",
        ) as Result<PagedList<EventOrder>>
    }

    /** Midnight of the first day of the month [months] after the one of [date]. */
    private fun monthStart(date: Date, months: Int): Date = Calendar.getInstance().apply {
        // The day is set to 1 before the months are added, so starting from 31 January never
        // spills over into March.
        time = date
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.MONTH, months)
    }.time

    companion object {
        /**
         * Page size of the first request; later pages reuse the limit carried in the Pagination
         * passed in.
         */
        const val PAGE_SIZE = 10L
    }
}
