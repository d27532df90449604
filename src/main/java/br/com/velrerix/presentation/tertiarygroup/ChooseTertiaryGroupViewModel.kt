package br.com.velrerix.presentation.tertiarygroup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.model.PagedListStateUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.livedata.Event
import app.mapping.ListMapper
import br.com.velrerix.domain.model.tertiarygroup.TertiaryGroupSearch
import paging.PagedList
import pagination.Pagination
import subgroup.data.SubGroupSearchUseCase
import app.ui.PagingState

class ChooseTertiaryGroupViewModel(
    private val getTertiaryGroupBySearch: SubGroupSearchUseCase,
    private val tertiaryGroupSearchUIListMapper: ListMapper<TertiaryGroupSearch, TertiaryGroupSearchUI>,
    application: Application
) : AndroidViewModel(application) {

    // data
    private var pagingInfo: Pagination? = null
    private var loadedItems: MutableList<TertiaryGroupSearchUI> = mutableListOf()
    private var query: String = ""

    // coroutines control
    private val viewModelJob = Job()

    // paging
    private val _pagedState: MutableLiveData<PagedListStateUI> = MutableLiveData()
    val pagedState: LiveData<PagedListStateUI> get() = _pagedState

    // empty text
    private val emptyText: String
        get() {
            // With no query the generic empty text is used. Otherwise the query is formatted into
            // the message.
            if (query.isEmpty()) {
                return getFormattedString(R.string.choose_tertiary_txt_loading_empty)
            }

            return getFormattedString(R.string.choose_tertiary_txt_loading_search_empty, query)
        }

    // error
    private fun fetchErrorText(pageType: PagedListStateUI.PageType): String {
        // A failed first page and a failed later page get different messages. Any type other than
        // FIRST uses the load-more text.
        return if (pageType == PagedListStateUI.PageType.FIRST) {
            getFormattedString(R.string.choose_tertiary_txt_loading_error)
        } else {
            getFormattedString(R.string.choose_tertiary_txt_loading_more_error)
        }
    }

    // search ui interaction
    private val _inactiveItems: MutableLiveData<Event<TertiaryGroupSearchUI>> = MutableLiveData()
    val inactiveItems: LiveData<Event<TertiaryGroupSearchUI>> get() = _inactiveItems
    private val _activeItems: MutableLiveData<Event<TertiaryGroupSearchUI>> = MutableLiveData()
    val activeItems: LiveData<Event<TertiaryGroupSearchUI>> get() = _activeItems

    /**
     * Receive new query text value from view and consider it to fetch new data.
     *
     * @param newQuery As a String, query text to fetch new data.
     */
    fun onQueryChanged(newQuery: String) {
        // Repeated text events with the same query return here, so the loaded list is not cleared
        // and the search is not sent again.
        if (newQuery == query) return

        query = newQuery

        // Clearing pagingInfo before loading makes the search request the first page for the new
        // query, with no results left over from the old one.
        reset()

        loadPage(PagedListStateUI.PageType.FIRST)
    }

    /**
     * Post new search item interaction
     */
    fun postSearchItem(tertiaryGroupSearchUI: TertiaryGroupSearchUI) {
        if (!tertiaryGroupSearchUI.isActive) {
            _inactiveItems.value = Event(tertiaryGroupSearchUI)
            return
        }

        _activeItems.value = Event(tertiaryGroupSearchUI)
    }

    /**
     * Reset data, paging info and ViewModel current state.
     */
    private fun reset() {
        loadedItems = mutableListOf()
        pagingInfo = null
    }

    /**
     * Load new page and resolve data into a state.
     *
     * @param pageType as a [PagedListStateUI.PageType], type of page being loaded.
     */
    fun loadPage(pageType: PagedListStateUI.PageType) {
        // Loading is posted before the request starts, so the guard in loadNextPage skips further
        // scroll triggers until this page resolves.
        _pagedState.value = PagedListStateUI.Loading(pageType = pageType)
        // Each search is launched as a child of viewModelJob, so this cancels any search still
        // running before a new one starts.
        viewModelJob.cancelChildren()
        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            // A null pagingInfo asks for the first page. Otherwise the pagination from the last
            // page stored is sent.
            when (val result = getTertiaryGroupBySearch.search(query, pagingInfo)) {
                is Result.Success<*> -> postPage(result.data as PagedList<TertiaryGroupSearch>, pageType)
                is Result.Error -> postError(pageType)
            }
        }
    }

    /**
     * Load first page.
     */
    fun loadFirstPage() {
        loadPage(PagedListStateUI.PageType.FIRST)
    }

    /**
     * Check if there is not state loading and load next page.
     */
    fun loadNextPage() {
        // loadFirstPage and onQueryChanged skip this check, so only next-page loads wait for a
        // running request.
        if (_pagedState.value is PagedListStateUI.Loading) return

        loadPage(PagedListStateUI.PageType.NEXT)
    }

    /**
     * Update paged state value to an error state in case of failure in request.
     *
     * @param pageType as a [PagedListStateUI.PageType], type of page being loaded.
     */
    private fun postError(pageType: PagedListStateUI.PageType) {
        _pagedState.value = PagedListStateUI.Error(
            text = fetchErrorText(pageType),
            pageType = pageType
        )
    }

    /**
     * Update paged state value to an success or empty state in case of success in request.
     * It maps the new page items, paging info and its page type into a state for the UI.
     *
     * @param pagedList as a PagedList, object with data loaded in the recently request.
     * @param pageType as a [PagedListStateUI.PageType], type of page being loaded.
     */
    private fun postPage(pagedList: PagedList<TertiaryGroupSearch>, pageType: PagedListStateUI.PageType) {
        val items: List<TertiaryGroupSearchUI> = tertiaryGroupSearchUIListMapper.map(pagedList.items)

        // An empty first page leaves loadedItems and pagingInfo unchanged and shows the empty
        // text for the current query; an empty later page ends the paging with the items loaded.
        if (items.isEmpty() && pageType == PagedListStateUI.PageType.FIRST) {
            _pagedState.value = PagedListStateUI.Empty(emptyText)
            return
        }

        // Items from every page of the current query build up here, and Success always carries the
        // whole list, not only the new page.
        loadedItems.addAll(items)

        val pagination = pagedList.pagination
        // This is stored after every page but an empty first one, and the next loadPage sends it
        // to ask for the following page.
        pagingInfo = pagination

        val paging = PagingState(
            currentOffset = pagination.offset,
            total = pagination.totalCount,
            pageSize = pagination.limit
        )

        _pagedState.value = PagedListStateUI.Success(
            items = loadedItems,
            paging = paging,
            pageType = pageType
        )
    }
}
