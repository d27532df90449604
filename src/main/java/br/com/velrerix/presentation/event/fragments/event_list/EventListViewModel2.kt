/*
 * Fills two hooks of the shared event list view model: the filters every request starts from, and
 * the page request.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel
import pagination.Pagination

/**
 * The event list of the events home and of the Home Pro events tab: the upcoming events for
 * NEXT_EVENTS, every event otherwise, a page at a time.
 */
class EventListViewModel2(
    eventListType: EventListType,
    listEventUseCase: ListEventUseCase,
) : EventListViewModel(eventListType, listEventUseCase) {

    /**
     * Evaluated on each read, so it follows typeSource's current value; NEXT_EVENTS adds one NEXT
     * filter with no id and no value.
     */
    override val baseFilters: List<EventFilter>
        get() = if (typeSource.value == EventListType.NEXT_EVENTS) {
            listOf(EventFilter(null, null, EventFilterType.NEXT))
        } else {
            listOf()
        }

    /**
     * A new Pagination of PAGE_SIZE on every call.
     */
    override fun createRequest() = Pagination(ListEventUseCase.PAGE_SIZE)
}
