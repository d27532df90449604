/*
 * Exposes a paged list of downloads, plus optional categories, to the UI through LiveData, loading
 * pages from one of two use cases depending on the list parameters. fetchData starts a fresh query
 * from the default pagination, and loadMore continues from the pagination saved by the last
 * collected page. Both share fetchJob, so starting one cancels any load still running. The
 * category, search and folder path from fetchData are remembered for loadMore and retries. Search
 * saving runs separately, with saveSearchAfterDelayTime debouncing calls before they reach
 * saveSearch.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import usecase.DownloadHomeFlowUseCase
import usecase.EventCheckoutUseCase
import usecase.EventDetailUseCase
import usecase.EventSourceUseCase
import app.binding.RetryClickListener
import app.search.SubmitSearchUseCase
import br.com.velrerix.R.string as StringIds
import app.ui.Response
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.model.Status
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import paging.PagedList
import pagination.OffsetUtils
import pagination.Pagination
import search.SearchQuery

/**
 * Implements RetryClickListener so a retry action can re-run only the loads that ended in error.
 */
class DownloadListViewModel(
    params: DownloadListParams?,
    private val listDownloadsFlowUseCase: EventSourceUseCase,
    private val countDownloadFlowUseCase: EventDetailUseCase,
    private val listCategoriesFlowUseCase: EventCheckoutUseCase,
    private val downloadHomeFlowUseCase: DownloadHomeFlowUseCase,
    private val saveSearchUseCase: SubmitSearchUseCase,
) : ViewModel(), RetryClickListener {
    /**
     * A null params falls back to a preach-related list opened from RECEIVE. That source fails the
     * GET check in init, so nothing loads automatically unless showList or fetchData is called.
     */
    var params = params ?: DownloadListParams(
        DownloadListType.PREACH_RELATED_LIST,
        DownloadListFrom.RECEIVE,
        false
    )
        private set

    /**
     * Holds only the pending delayed save from saveSearchAfterDelayTime; saveSearch checks it to
     * avoid saving while a debounced save is waiting.
     */
    private var searchJob: Job? = null
    /**
     * Set by each fetchData and reused by loadMore and onRetryClick, so later pages keep the same
     * category filter.
     */
    private var category: Long? = null
    private var lastSearch: String? = null
    private var lastFolderPath: String? = null
    private var fetchJob: Job? = null

    /**
     * Starts as a success holding an empty string rather than a page, so downloads maps it to null
     * until a real page arrives.
     */
    private val mutableResult = MutableLiveData<Response<Any>>(Response.success(""))
    val result: LiveData<Response<Any>> = mutableResult

    /**
     * Only a successful response that actually holds a PagedList is cast. EMPTY_RESPONSE becomes
     * an empty page so the UI can show an empty state, and loading or error states become null.
     */
    val downloads: LiveData<PagedList<Download>?> = result.map {
        when {
            it.status == Status.SUCCESS && it.data is PagedList<*> -> {
                @Suppress("UNCHECKED_CAST")
                it.data as PagedList<Download>
            }
            it.status == Status.EMPTY_RESPONSE -> {
                emptyPage()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Mirrors the search term only for SEARCH_LIST; getDownloadList sets it, and clears it to an
     * empty string when the search is blank.
     */
    val mutableQuery = MutableLiveData("")

    private val mutableDownload = MutableLiveData<Response<Any>>()
    val download: LiveData<Response<Any>> = mutableDownload

    val mutableFlag = MutableLiveData(false)

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    // Categories
    private val mutableCategoryResult = MutableLiveData<Response<Any>>()
    val categoryResult: LiveData<Response<Any>> = mutableCategoryResult

    /**
     * Unlike downloads, any SUCCESS is cast without checking the data type.
     */
    @Suppress("UNCHECKED_CAST")
    val categories: LiveData<PagedList<DownloadCategory>?> = categoryResult.map {
        when {
            it.status == Status.SUCCESS -> {
                it.data as PagedList<DownloadCategory>
            }
            else -> {
                null
            }
        }
    }
    // End Categories

    private val mutablePagingInfo: MutableLiveData<Pagination> by lazy {
        MutableLiveData(defaultPagingInfo())
    }
    /**
     * This initializer reads the lazy mutablePagingInfo, so the delegate is created during
     * construction.
     */
    val pagingInfo: LiveData<Pagination> = mutablePagingInfo

    /**
     * Downloads are fetched up front only when the list comes from GET and the params allow
     * loading on start; categories load independently whenever hasCategories is set.
     */
    init {
        if (this.params.from == DownloadListFrom.GET && this.params.loadItemsOnStart()) {
            fetchData(null)
        }

        if (this.params.hasCategories) {
            fetchCategories()
        }
    }

    /**
     * Maps every list type to a title. The preach-related types share one title, and search, home
     * or folder, and simple lists share the generic title.
     */
    fun getTitleResId(): Int {
        return when (params.type) {
            DownloadListType.SEARCH_LIST -> StringIds.download_list_title
            DownloadListType.RELATED_LIST -> StringIds.download_list_title_related
            DownloadListType.PREACH_RELATED_LIST -> StringIds.download_list_title_preach_related
            DownloadListType.PREACH_RELATED_LIST_ON_TAB ->
                StringIds.download_list_title_preach_related

            DownloadListType.HOME_OR_FOLDER_RELATED_LIST ->
                StringIds.download_list_title
            DownloadListType.SIMPLE_LIST -> StringIds.download_list_title
        }
    }

    // Categories - Start
    private fun fetchCategories() {
        // Requests categories with zero for both paging arguments. It emits loading first, then
        // one success per emission, or an error if the flow fails.
        viewModelScope.launch {
            listCategoriesFlowUseCase.listCategories(0,0)
                .onStart { mutableCategoryResult.value = Response.loading() }
                .catch { cause ->
                    mutableCategoryResult.value = Response.error(cause)
                }.collect {
                    mutableCategoryResult.value = Response.success(it)
                }
        }
    }
    // Categories - End

    // CountDownloads - Start
    fun countDownload(downloadId: Int) {
        // Each call launches its own collection with no job tracking, so overlapping calls may
        // interleave their states in download.
        viewModelScope.launch {
            countDownloadFlowUseCase.execute(downloadId, true)
                .onStart { mutableDownload.value = Response.loading() }
                .catch { cause ->
                    mutableDownload.value = Response.error(cause)
                }.collect {
                    mutableDownload.value = Response.success(it)
                }
        }
    }
    // CountDownloads - End

    // FetchData - Start
    fun fetchData(search: String?, categoryId: Long? = null, folderPath: String? = null) {
        // Loading is published before the job starts, so observers see it even if a previous job
        // is cancelled mid-collect.
        mutableResult.value = Response.loading()
        category = categoryId
        lastSearch = search
        lastFolderPath = folderPath
        // Cancelling first means results from an older query or page cannot overwrite this one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // The pagination is reset before loading, so a later loadMore starts from the first
            // page of this query.
            mutablePagingInfo.value = defaultPagingInfo()

            pagingInfo.value?.let {
                val pagination = defaultPagingInfo()
                // Folder loading ignores search and folderPath and uses params.folderId instead.
                if (params.loadMoreItemsFromFolder()) {
                    getDownloadListFromFolder(
                        pagination.limit.toInt(),
                        pagination.offset.toInt(),
                        categoryId
                    )
                } else {
                    getDownloadList(
                        pagination.limit.toInt(),
                        pagination.offset.toInt(),
                        search,
                        categoryId,
                        folderPath
                    )
                }
            }
        }
    }

    private suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        categoryId: Long?,
        folderPath: String?
    ) {
        // An empty search on a search list produces a success with an empty page, not
        // EMPTY_RESPONSE, and makes no request.
        if (params.type == DownloadListType.SEARCH_LIST) {
            if (search.isNullOrEmpty()) {
                mutableResult.value = Response.success(emptyPage())
                mutableQuery.value = ""
                return
            }
            mutableQuery.value = search
        }
        // The category id is narrowed to Int and sent as a one-element list, or as null when there
        // is no category. Cancellation from a superseded job is not reported as an error, but
        // loading is still cleared.
        listDownloadsFlowUseCase.listDownloads(
            limit, offset, search, categoryId?.let { listOf(it.toInt()) }, folderPath
        ).catch { cause ->
            if (cause !is CancellationException) {
                mutableResult.value = Response.error(cause)
            }
            mutableLoading.value = false
        }.collect {
            // An empty result on the first page becomes EMPTY_RESPONSE. An empty page further on
            // stays a success, so already shown items are not replaced by the empty state. For
            // example, an empty first page shows the empty state, while an empty page fetched by
            // loadMore is just a success with no items.
            if (it.items.isEmpty()) {
                if (it.pagination.offset == defaultPagingInfo().offset) {
                    mutableResult.value = Response.empty()
                } else {
                    mutableResult.value = Response.success(it)
                }
            } else {
                mutableResult.value = Response.success(it)
            }

            // The pagination is stored after each page, so the next loadMore computes its offset
            // from the page just received.
            mutablePagingInfo.value = it.pagination
            mutableLoading.value = false
        }
    }

    /**
     * Folder counterpart of getDownloadList, using downloadHomeFlowUseCase and wrapping each
     * result into a PagedList.
     */
    private suspend fun getDownloadListFromFolder(
        limit: Int,
        offset: Int,
        categoryId: Long?,
    ) {
        downloadHomeFlowUseCase.listFromFolder(
            limit,
            offset,
            params.folderId,
            categoryId?.let { listOf(it.toInt()) }
        )
            .catch { cause ->
                mutableResult.value = Response.error(cause)
                mutableLoading.value = false
            }.collect { content ->
                mutablePagingInfo.value = content.pagination
                // Here pagination and loading are updated before the result is published, which is
                // the reverse of the order used in getDownloadList.
                mutableLoading.value = false

                // The same first-page rule applies: only an empty page at the default offset
                // becomes EMPTY_RESPONSE.
                if (content.items.isEmpty()) {
                    if (content.pagination.offset == defaultPagingInfo().offset) {
                        mutableResult.value = Response.empty()
                    } else {
                        mutableResult.value = Response.success(
                            PagedList(content.pagination, content.items)
                        )
                    }
                } else {
                    mutableResult.value = Response.success(
                        PagedList(content.pagination, content.items)
                    )
                }
            }
    }
    // FetchData - End

    fun loadMore() {
        // Continues from the pagination stored by the last collected page, with the category,
        // search term and folder path from the last fetchData.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Unlike fetchData, loadMore signals progress through loading and does not switch
            // result to the loading state, so the current list stays visible.
            mutableLoading.value = true

            // The limit is kept from the stored pagination, and OffsetUtils derives the next
            // offset from it.
            pagingInfo.value?.let { pagination ->
                if (params.loadMoreItemsFromFolder()) {
                    getDownloadListFromFolder(
                        pagination.limit.toInt(),
                        OffsetUtils.nextOffset(pagination).toInt(),
                        category
                    )
                } else {
                    getDownloadList(
                        pagination.limit.toInt(),
                        OffsetUtils.nextOffset(pagination).toInt(),
                        lastSearch,
                        category,
                        lastFolderPath
                    )
                }
            }
        }
    }

    /**
     * Blank queries are never saved.
     */
    fun saveSearch(query: String) {
        if (query.isEmpty()) {
            return
        }
        // A save is skipped while a debounced save is still waiting, so the delayed one wins.
        if (searchJob?.isActive == true) {
            return
        }
        searchJob?.cancel()
        // This job is not kept in searchJob, so a direct save cannot be cancelled and does not
        // block later calls.
        viewModelScope.launch(Dispatchers.IO) {
            saveSearchUseCase.submitSearch(
                SearchQuery(query, SearchType.DOWNLOADS)
            )
        }
    }

    /**
     * Debounces search saving: each call cancels the previous wait, so typing ab and then abc
     * within three seconds saves only abc.
     */
    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) {
            return
        }
        searchJob?.cancel()
        // Runs on Dispatchers.Default, and saveSearch then starts its own IO job from here.
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            delay(3000)
            // the pending save is this job itself: it no longer holds saveSearch back
            searchJob = null
            saveSearch(query)
        }
    }

    /**
     * Shows a page supplied by the caller and stores its pagination, so loadMore continues from
     * that page.
     */
    fun showList(list: PagedList<Download>) {
        mutablePagingInfo.value = list.pagination
        mutableResult.value = Response.success(list)
    }

    fun setFlag(flag: Boolean) {
        mutableFlag.value = flag
    }

    /**
     * Both checks are independent, so a retry can re-run the downloads and the categories in the
     * same call.
     */
    override fun onRetryClick() {
        if (result.value?.status == Status.ERROR) {
            // The retry keeps the stored category but passes a null search and no folder path.
            fetchData(null, categoryId = category)
        }
        if (categoryResult.value?.status == Status.ERROR) {
            fetchCategories()
        }
    }

    companion object {
        /**
         * Used both for a blank search and for EMPTY_RESPONSE, so observers receive a non-null
         * list in both cases.
         */
        fun emptyPage() = PagedList<Download>(Pagination(0, null, 0, 0), listOf())
    }

    /**
     * Creates a new object on each call. Its offset is the value used to tell an empty first page
     * from an empty later page.
     */
    private fun defaultPagingInfo(): Pagination {
        return Pagination(15, null, 0, 0)
    }
}
