/*
 * Loads pages of Preach items from one of two use cases, chosen by preachListParams, and publishes
 * them as Response values in result. preaches maps each Response to its PagedList on success and
 * to null otherwise. pagingState holds the pagination of the last page received, and reload reads
 * it to request the following page. fetchPreachList cancels any running load before starting a new
 * one, so only the latest request writes results. onPageLoaded lets a caller push a page that is
 * already loaded.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.binding.RetryClickListener
import paging.PagedList
import pagination.Pagination
import app.ui.Response
import usecase.ListPreachesUseCase
import usecase.ListRelatedPreachesUseCase

class PreachListViewModel(
    val preachListParams: PreachListParams,
    private val listRelatedPreachesUseCase: ListRelatedPreachesUseCase,
    private val listPreachesUseCase: ListPreachesUseCase,
    application: Application,
) : AndroidViewModel(application), RetryClickListener {
    /**
     * Starts from defaultPaging, which is limit 10 and offset 0, and is created on first access.
     */
    private val pagingState by lazy { MutableLiveData<Pagination>(defaultPaging) }
    private val orderBy = "published_at"

    private val _result = MutableLiveData<Response<PagedList<Preach>>>()

    val result = _result as LiveData<Response<PagedList<Preach>>>

    val preaches = result.map {
        it.pagedList
    }

    /**
     * Loading, error and empty responses map to null, so preaches emits null for them.
     */
    private val Response<PagedList<Preach>>.pagedList
        get() = if (status == Status.SUCCESS) data as PagedList<Preach> else null

    val title get() = getFormattedString(preachListParams.type.titleResourceId, preachListParams.offset)

    private var loadJob: Job? = null

    init {
        // Only related-in-series lists load when the view model is created; other lists wait for
        // loadFirstPage.
        if (preachListParams.isRelatedInSeriesType) {
            loadFirstPage()
        }
    }

    val pagingStateLive: LiveData<Pagination> = pagingState

    private val defaultPaging get() = Pagination(10L, null, 0L, 0L)

    fun reload() {
        loadJob?.cancel()

        // Requests the page after the last one received. With limit 10 and offset 0 it fetches
        // limit 10 at offset 10, without emitting a loading state.
        pagingState.value?.let { paging ->
            fetchPreachList(
                paging.limit.toInt(),
                (paging.offset + paging.limit).toInt(),
                showLoading = false
            )
        }
    }

    fun onPageLoaded(list: PagedList<Preach>) {
        _result.value = Response.success(list)
        pagingState.value = list.pagination
    }

    override fun onRetryClick() {
        loadFirstPage()
    }

    fun loadFirstPage() {
        if (pagingState.value != null) {
            // Always restarts at offset 0 with 10 items and emits a loading state.
            fetchPreachList(limit = 10, 0, true)
        }
    }

    fun fetchPreachList(
        limit: Int,
        offset: Int,
        showLoading: Boolean
    ) {
        loadJob?.cancel()
        // Uses the related use case when isNotPreachesInsideSeries is true, with seriesId
        // defaulting to 0. Otherwise it lists the series ordered by published_at.
        loadJob = viewModelScope.launch {
            (if (preachListParams.isNotPreachesInsideSeries) listRelatedPreachesUseCase.execute(
                preachListParams.seriesId ?: 0,
                limit,
                offset,
                preachListParams.limit
            ) else listPreachesUseCase.execute(
                limit,
                offset,
                preachListParams.seriesId,
                orderBy,
                null
            )).onStart {
                // When showLoading is false, such as during reload, the current content stays
                // visible during the fetch.
                if (showLoading) {
                    _result.value = Response.loading()
                }
            }.catch { cause: Throwable ->
                _result.value =
                    Response.error(cause)
            }.collect { response: PagedList<Preach> ->
                pagingState.value = response.pagination

                // An empty page becomes Response.empty. pagingState has already been updated to
                // its pagination, and an error in catch leaves pagingState unchanged.
                if (response.items.isEmpty()) {
                    _result.value = Response.empty()
                } else {
                    _result.value = Response.success(response)
                }
            }
        }
    }
}
