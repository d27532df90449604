/*
 * Loads pages of events through ListEventUseCase, filtered from the month in monthField and by
 * agenda being enabled, and publishes progress, results and errors as ProcessingState in uiState.
 * The pagination from the last successful page is passed into loadMore requests. fetchData and
 * retry cancel any running load and start from the first page. loadMore queues behind a load that
 * is still running. Event clicks become navigation events.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigation
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import events.EventOrder
import paging.PagedList
import pagination.Pagination
import app.ui.ProcessingState

class EventCalendarViewModel(
    private val listEventUseCase: ListEventUseCase
): ViewModel(), RetryClickListener {
    // Pagination
    var pagination: Pagination? = null
        private set
    /**
     * This holds the most recently launched load, and both fetchData and loadMore replace it.
     */
    private var fetchJob: Job? = null

    // UI
    private val _uiState = MutableLiveData<ProcessingState<*>>(ProcessingState.Idle())
    val uiState: LiveData<ProcessingState<*>> = _uiState
    /**
     * Date.month is zero-based, so January gives 0.
     */
    private fun defaultMonth() = Date().month
    val monthField = ObservableField(defaultMonth())
    /**
     * This is copied once at construction and does not follow later changes to monthField.
     */
    var currentMonth: Int = monthField.get() ?: 0

    // Filters
    private fun buildFilters(currentMonth: Int) = listOf(
        EventFilter(currentMonth, null, EventFilterType.FROM_MONTH),
        EventFilter(0, null, EventFilterType.AGENDA_ENABLED),
    )

    // Navigation
    private val _navigationEvents = MutableLiveData<EventCalendarNavigation>()
    val navigationEvents: LiveData<EventCalendarNavigation>
        get() = _navigationEvents


    /*
    #########################################################
            FETCH
    #########################################################
     */
    fun fetchData() {
        // postValue is used so the state can be set from any thread. Processing is shown before
        // the old job is cancelled.
        _uiState.postValue(ProcessingState.Processing())
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.Default) {
            // A null pagination asks for the first page.
            getEventList(null)
        }
    }

    private suspend fun getEventList(pagination: Pagination?) {
        // The month is read when each request runs, so a change to monthField applies to the next
        // fetch. A null value falls back to 0.
        val month = monthField.get() ?: 0
        val eventListResult = listEventUseCase(pagination, buildFilters(month))
        handleResult(eventListResult)
    }

    private fun handleResult(result: Result<PagedList<EventOrder>>) {
        when (result) {
            is Result.Success -> {
                val data = result.data
                // Pagination changes only on success, so after an error, loadMore asks again with
                // the last good pagination.
                pagination = data.pagination
                _uiState.postValue(ProcessingState.Processed(data))
            }
            is Result.Error -> _uiState.postValue(ProcessingState.Error(message = ""))
        }
    }

    // Click
    fun onEventItemClick(event: EventOrder) {
        navigate(EventCalendarNavigationOptions.EVENT_DETAIL, event)
    }

    /*
    #########################################################
            ProcessingState<*>
    #########################################################
     */
    override fun onRetryClick() {
        fetchData()
    }

    /*
    #########################################################
            Load More
    #########################################################
     */
    fun loadMore() {
        // With no job, isActive is null and the else branch runs.
        when (fetchJob?.isActive) {
            true -> {
                val previousJob = fetchJob
                // The new load joins the previous job before it reads pagination. For example, if
                // loadMore is called while the first fetch is running, it waits for that fetch and
                // then requests the page after the one it returned.
                fetchJob = viewModelScope.launch {
                    previousJob?.join()
                    // fetchJob tracks this launch, so a later call waits for it in turn.
                    getEventList(pagination)
                }
            }
            else -> {
                fetchJob?.cancel()
                fetchJob = viewModelScope.launch {
                    // This runs the use case on Dispatchers.Default, the same as fetchData.
                    withContext(Dispatchers.Default) {
                        getEventList(pagination)
                    }
                }
            }
        }
    }

    //  Navigation
    private fun navigate(screen: EventCalendarNavigationOptions, payload: Any?) {
        // LiveData.postValue keeps only the latest value if several posts arrive before the main
        // thread delivers them.
        _navigationEvents.postValue(EventCalendarNavigation(screen, payload))
    }
}
