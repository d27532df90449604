/*
 * Sets up the shared event-list logic for the highlighted section and turns user actions into
 * navigation requests. Each call to navigate replaces the navigation LiveData value, and observers
 * act on the latest request.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel
import events.EventOrder
import pagination.Pagination

class EventHighlightedViewModel(listEventUseCase: ListEventUseCase) : EventListViewModel(
    null,
    listEventUseCase
) {
    private var mutableNavigation: MutableLiveData<NavigationRequest> = MutableLiveData()
    val navigation: LiveData<NavigationRequest> = mutableNavigation

    fun navigate(option: EventHighlightedFragmentNavigationOptions, data: Any?) {
        val request = NavigationRequest(option, data)
        // setValue must be called on the main thread, and an observer that is not active sees only
        // the newest request.
        mutableNavigation.value = request
    }

    fun openEventDetail(event: EventOrder) = navigate(
        EventHighlightedFragmentNavigationOptions.EVENT_DETAIL,
        event
    )

    fun openEventList() = navigate(EventHighlightedFragmentNavigationOptions.EVENT_LIST, null)

    /**
     * Builds a new list on each read and always combines the HIGHLIGHTED and NEXT filters.
     */
    override val baseFilters get() = listOf(
        EventFilter(null, null, EventFilterType.HIGHLIGHTED),
        EventFilter(null, null, EventFilterType.NEXT)
    )

    override fun createRequest(): Pagination {
        // Returns a new Pagination on each call, so no paging position is carried over from
        // earlier requests.
        return Pagination(10L, null, 0L, 0L)
    }
}
