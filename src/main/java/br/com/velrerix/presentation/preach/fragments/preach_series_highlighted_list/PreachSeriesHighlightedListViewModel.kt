/*
 * Loads preaches page by page through ListPreachesUseCase and publishes each result as a Response
 * in LiveData. The first page loads at construction and again on retry, and loadNextPage moves the
 * offset forward by one limit. Each request cancels the one before it, so only the latest request
 * writes results. preachSeriesLiveData turns responses into the page data and sets the loading
 * flag as a side effect.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import paging.PagedList
import pagination.Pagination
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.model.Status
import app.binding.RetryClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.Response
import usecase.ListPreachesUseCase

class PreachSeriesHighlightedListViewModel(
        private val listPreachesUseCase: ListPreachesUseCase
) : ViewModel(), RetryClickListener {

    private val preaches = MutableLiveData<Response<PagedList<Preach>>>()

    /**
     * Calling .value at once makes this lazy start up right away. It behaves like a plain field,
     * and it starts with limit 10.
     */
    private val paginationLiveData: MutableLiveData<Pagination> = lazy {
        MutableLiveData(createDefaultPagination())
    }.value

    private fun getPaginationLiveData(): MutableLiveData<Pagination> = paginationLiveData

    private var currentJob: Job? = null

    private val loading = MutableLiveData<Boolean>(true)

    private fun createDefaultPagination() = Pagination(limit = 10)

    init {
        loadFirstPage()
    }

    override fun onRetryClick() {
        loadFirstPage()
    }

    fun getPaginationStateLiveData(): LiveData<Pagination> = paginationLiveData

    fun getPreachesLiveData(): LiveData<Response<PagedList<Preach>>> = preaches

    fun getLoadingLiveData(): MutableLiveData<Boolean> = loading

    fun loadFirstPage() {
        val pagination = createDefaultPagination()
        // Requests limit 10 and offset 0, and shows the loading state while the request is in
        // flight.
        getPreachSeriesList(pagination.limit.toInt(), pagination.offset.toInt(), true)
    }

    fun getPreachSeriesList(limit: Int, offset: Int, showLoading: Boolean) {
        // Cancelling here stops a slower earlier request from overwriting a newer result.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            listPreachesUseCase.execute(limit, offset, null, null, true)
                .onStart {
                    if (showLoading) {
                        preaches.value = Response.loading()
                    }
                }
                .catch {
                    preaches.value = Response.error(it)
                }
                .collect { result ->
                    paginationLiveData.value = result.pagination

                    if (result.items.isNullOrEmpty()) {
                        preaches.value = Response.empty()
                    } else {
                        preaches.value = Response.success(result)
                    }
                }
        }
    }

    fun loadNextPage() {
        getPaginationLiveData().value?.let { previousPaginationState ->
            getPreachSeriesList(previousPaginationState.limit.toInt(), (previousPaginationState.offset + previousPaginationState.limit).toInt(), false)
        }
    }

    /**
     * Only SUCCESS yields a non-null list, and every other status maps to null. The loading flag
     * changes here only while this LiveData is observed, because map runs only then.
     */
    val preachSeriesLiveData = preaches.map {
        var preachSeries: PagedList<Preach>? = null
        when (it.status) {
            Status.LOADING -> loading.value = true
            Status.EMPTY_RESPONSE -> loading.value = false
            Status.SUCCESS -> {
                loading.value = true
                preachSeries = it.data as PagedList<Preach>
            }
            else -> {}
        }

        preachSeries
    }
}
