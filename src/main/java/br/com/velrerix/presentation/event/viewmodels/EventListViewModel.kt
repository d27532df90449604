/*
 * Loads pages of events through the list use case and exposes the outcome as loading, empty,
 * success or error, along with the pagination the backend returned. Every request sends the
 * subclass's baseFilters followed by the user's selectedFilters. fetchData replaces the selection
 * and restarts from the first page, while loadMore continues from the stored pagination. Both
 * cancel the previous job before launching another. Subclasses supply baseFilters and
 * createRequest, which seeds the pagination until the first response replaces it.
 */
package br.com.velrerix.presentation.event.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import app.binding.RetryClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.PagedList
import pagination.Pagination
import app.ui.Response

abstract class EventListViewModel(
    val eventListType: EventListType?,
    val listEventUseCase: ListEventUseCase
) : ViewModel(), RetryClickListener {
    abstract val baseFilters: List<EventFilter>

    /**
     * Holds the request in flight; each new fetch or loadMore cancels it before launching.
     */
    var job: Job? = null

    val typeSource: MutableLiveData<EventListType> by lazy {
        // A null constructor type falls back to ALL_EVENTS.
        MutableLiveData(eventListType ?: getDefaultEventListType())
    }

    val typeLiveData: LiveData<EventListType> = typeSource

    private val mutableState = MutableLiveData<Response<PagedList<*>>>()

    val state: LiveData<Response<PagedList<*>>> = mutableState

    private val pagingData: MutableLiveData<Pagination> by lazy {
        // Created on first read, so a loadMore before any fetch starts from the subclass's
        // createRequest().
        MutableLiveData(createRequest())
    }

    val pagingLiveData: LiveData<Pagination>
        get() = pagingData

    var selectedFilters = mutableListOf<EventFilter>()
        private set

    abstract fun createRequest(): Pagination

    fun getDefaultEventListType() = EventListType.ALL_EVENTS

    private suspend fun getEventList(pagination: Pagination?) {
        // The base filters of the list are always sent along with the user's selection
        val filters = baseFilters.toMutableList().also { it.addAll(selectedFilters) }
        when (val response = listEventUseCase.execute(pagination, filters)) {
            is Result.Success -> {
                response.data.let { paging ->
                    pagingData.postValue(paging.pagination)
                    if (paging.items.isEmpty()) {
                        mutableState.postValue(Response.empty())
                    } else {
                        mutableState.postValue(Response.success(paging))
                    }
                }
            }
            is Result.Error -> {
                // Only the error message survives, wrapped in a new Throwable.
                mutableState.postValue(Response.error(Throwable(response.message)))
            }
        }
    }

    fun loadMore() {
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                pagingLiveData.value?.let {
                    getEventList(it)
                }
            }
        }
    }

    fun removeFilter(item: EventFilter) {
        // Removes only the first equal filter, then restarts the list from the first page.
        selectedFilters.remove(item)
        fetchData(selectedFilters)
    }

    fun fetchData(eventFilterList: List<EventFilter>) {
        // Loading is posted at once, before the old job is cancelled and the new one starts.
        mutableState.postValue(Response.loading())

        job?.cancel()

        // A new fetch starts from the first page, so no pagination is passed
        job = viewModelScope.launch(Dispatchers.IO) {
            eventFilterList.toMutableList().let {
                // A copy of the caller's list, so later changes to that list do not touch
                // selectedFilters.
                selectedFilters = it
                getEventList(null)
            }
        }
    }

    override fun onRetryClick() {
        // Retry repeats a full first-page fetch with the current selection rather than a loadMore.
        fetchData(selectedFilters)
    }
}
