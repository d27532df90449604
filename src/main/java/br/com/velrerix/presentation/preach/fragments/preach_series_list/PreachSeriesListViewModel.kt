/*
 * Loads a paged list of preach series for one screen and, when the params ask for it, the small
 * groups whose name titles that screen. Use-case flows are turned into Response values in private
 * LiveData, and mapped views of that LiveData drive the loading flag and expose typed paged lists.
 * loadSeriesPage and loadNextPage both go through loadPreachSeries, which remembers the last
 * small-group id and search filters so that paging and retry can reuse them. The constructor runs
 * loadInitialData and then registers the name callback that resolves a selected small group.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import app.ui.Response
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.presentation.base.extensions.getFormattedString
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import paging.PagedList
import pagination.Pagination
import preach.ListPreachSeriesUseCase
import smallgroup.ListSmallGroupsUseCase
import filter.Filter

class PreachSeriesListViewModel(
    val params: PreachSeriesListParams,
    private val listPreachSeriesUseCase: ListPreachSeriesUseCase,
    private val listSmallGroupsUseCase: ListSmallGroupsUseCase,
    application: Application,
) : AndroidViewModel(application), RetryClickListener {

    /**
     * Carries Response objects whose data is a PagedList of PreachSeries on success, so
     * seriesPagedList has to cast it back.
     */
    private val _seriesResult = MutableLiveData<Response<Any>>()
    val seriesResultLive: LiveData<Response<Any>> = _seriesResult

    private val _smallGroupsResult = MutableLiveData<Response<Any>>()
    val smallGroupsResultLive: LiveData<Response<Any>> = _smallGroupsResult

    val searchText = MutableLiveData("")

    /**
     * Filters from the last accepted search, kept so that loadNextPage and onRetryClick resend
     * them.
     */
    private val searchSmallGroups = MutableLiveData<List<Filter>?>()

    /**
     * Starts at the default pagination and is replaced with the server's pagination on every
     * collected page.
     */
    private val pagingStateLive by lazy {
        MutableLiveData(getDefaultPagingParams())
    }

    val pagingState: LiveData<Pagination> = pagingStateLive

    val loading = MutableLiveData(true)

    /**
     * The running series request, cancelled before each new one so that only the latest request
     * posts results.
     */
    private var job: Job? = null

    /**
     * Limit 10 and offset 0, so every fresh load asks for the first ten series.
     */
    private fun getDefaultPagingParams() = Pagination(10L, null, 0L, 0L)

    private var smallGroupId: Int? = null

    /**
     * LiveData.map only runs while this result has an active observer, so the loading flag changes
     * here only while the screen observes seriesPagedList. Only an empty response sets loading to
     * false; an error maps to null and leaves the flag unchanged.
     */
    val seriesPagedList: LiveData<PagedList<PreachSeries>?> = seriesResultLive.map { response ->
        when (response.status) {
            Status.LOADING -> {
                loading.value = true
                null
            }
            Status.SUCCESS -> {
                loading.value = true
                response.data as PagedList<PreachSeries>
            }
            Status.EMPTY_RESPONSE -> {
                loading.value = false
                null
            }
            else -> null
        }
    }

    /**
     * On success, the first group becomes the current small-group item. items.first() does not
     * throw here because fetchSmallGroupsData posts success only for a non-empty list.
     */
    val smallGroupsList: LiveData<PagedList<SmallGroup>?> = smallGroupsResultLive.map { response ->
        when (response.status) {
            Status.SUCCESS -> {
                (response.data as PagedList<SmallGroup>).apply {
                    _smallGroupItems.value = items.first()
                }
            }
            Status.EMPTY_RESPONSE -> {
                loading.value = false
                null
            }
            else -> null
        }
    }

    /**
     * Computed once at construction; fetchSmallGroupsData may later overwrite it with the first
     * group's name.
     */
    val title = ObservableField(buildTitle())

    val selectedSmallGroupName = ObservableField("")

    val selectedSmallGroups = MutableLiveData<List<SmallGroup>>()

    val showSelectedSmallGroup = ObservableField(false)

    /**
     * The CATEGORY type formats its title resource with the category name, which may be null.
     * Every other type uses the resource without arguments.
     */
    fun buildTitle(): String = when (params.type) {
        PreachSeriesListType.CATEGORY -> {
            getFormattedString(params.type.titleResourceId, params.category?.name)
        }
        else -> getFormattedString(params.type.titleResourceId)
    }

    /**
     * Always restarts from the first page: the defaults give limit 10 and offset 0.
     */
    fun loadSeriesPage(q: String? = null, smallGroupId: Int? = null, smallGroups: List<Filter>? = null) {
        getDefaultPagingParams().also {
            loadPreachSeries(
                limit = it.limit.toInt(),
                offset = it.offset.toInt(),
                showLoading = true,
                q = q,
                smallGroupId = smallGroupId,
                smallGroups = smallGroups,
            )
        }
    }

    fun loadPreachSeries(
        limit: Int,
        offset: Int,
        showLoading: Boolean,
        q: String?,
        smallGroupId: Int?,
        smallGroups: List<Filter>?,
    ) {

        // Stored before any early return, so loadNextPage and retry use this id even when no
        // request follows.
        this.smallGroupId = smallGroupId

        if (params.type == PreachSeriesListType.SEARCH) {
            // A SEARCH needs text or at least one filter. With neither, the search state is
            // cleared and an empty result is posted without calling the use case.
            if (q.isNullOrEmpty().not() || smallGroups.isNullOrEmpty().not()) {
                searchSmallGroups.value = smallGroups
                searchText.value = q ?: ""
            } else {
                searchText.value = ""
                searchSmallGroups.value = null
                _seriesResult.value = Response.empty()
                return
            }
        }

        job?.cancel()

        job = viewModelScope.launch {
            val targetClientColumnField = params.showActive
            val targetDefaultColumnField = params.showInactive
            val onlyFeatured = params.showFeatured
            // Wraps the single id in a list, or passes null when no group is chosen.
            val smallGroupIds = smallGroupId?.run { listOf(smallGroupId) }
            // When category filtering is on but no category is set, the request filters on id 0.
            val categoryIds = if (params.filterByCategory) listOf(params.category?.id ?: 0) else null
            val selectableIds = smallGroups ?: listOf()
            listPreachSeriesUseCase(
                limit = limit,
                offset = offset,
                smallGroupIds = smallGroupIds,
                velrerixSmallGroups = targetClientColumnField,
                allSmallGroups = targetDefaultColumnField,
                velrerixContent = onlyFeatured,
                q = q,
                followUp = false,
                categoryIds = categoryIds,
                selectableIds = selectableIds,
            ).onStart {
                // Next-page loads pass false, so the current list is not replaced by a loading
                // state while more items arrive.
                if (showLoading) {
                    _seriesResult.value = Response.loading()
                }
            }.catch {
                _seriesResult.value = Response.error(it)
            }.collect {
                // Saved before the items are checked, so loadNextPage advances from the latest
                // page even when that page is empty.
                pagingStateLive.value = it.pagination
                if (it.items.isEmpty()) {
                    _seriesResult.value = Response.empty()
                } else {
                    _seriesResult.value = Response.success(it)
                }
            }
        }
    }

    /**
     * Asks for the page after the last stored one: limit 10 and offset 20 request offset 30. It
     * reuses the stored search text, group id and filters.
     */
    fun loadNextPage() {
        pagingStateLive.value?.let {
            loadPreachSeries(
                limit = it.limit.toInt(),
                offset = (it.offset + it.limit).toInt(),
                showLoading = false,
                q = searchText.value,
                smallGroupId = smallGroupId,
                smallGroups = searchSmallGroups.value,
            )
        }
    }

    /**
     * This list is what the name callback searches when a group is selected.
     */
    fun setSelectedSmallGroups(smallGroups: List<SmallGroup>) {
        selectedSmallGroups.value = smallGroups
    }

    private val _smallGroupItems = MutableLiveData<Any?>()

    val smallGroupItems: LiveData<Any?> = _smallGroupItems

    init {
        loadInitialData()
        observeSelectedName()
    }

    /**
     * ObservableField notifies only when the value changes, so choosing a group with the same name
     * as the current one does not fire the lookup callback.
     */
    fun selectSmallGroup(smallGroup: SmallGroup) {
        selectedSmallGroupName.set(smallGroup.name)
        showSelectedSmallGroup.set(true)
    }

    override fun onRetryClick() {
        // Verifica se o erro é relacionado a grupos pequenos e tenta recarregar
        if (params.type == PreachSeriesListType.SMALL_GROUP_SELECTION &&
            smallGroupsResultLive.value?.status == Status.ERROR
        ) {
            fetchSmallGroupsData()
            return
        }

        // Caso contrário, recarrega a lista a partir da primeira página
        loadSeriesPage(searchText.value, smallGroupId, searchSmallGroups.value)
    }

    fun loadInitialData() {
        if (params.loadOnInit) {
            loadSeriesPage()
        }

        if (params.loadSmallGroups) {
            fetchSmallGroupsData()
        }
    }

    /**
     * Not tied to job, so repeated calls are not cancelled. An empty group list also posts an
     * empty series result, which makes seriesPagedList clear the loading flag.
     */
    fun fetchSmallGroupsData() {
        viewModelScope.launch {
            listSmallGroupsUseCase(
                0,
                0,
                SmallGroupContentOf.VELRERIX_PREACH_SERIES,
            ).onStart {
                _smallGroupsResult.value = Response.loading()
            }.catch {
                _smallGroupsResult.value = Response.error(it)
            }.collect {
                if (it.items.isNotEmpty()) {
                    // Retitles the screen with the first group's name, using the same title
                    // resource as buildTitle.
                    title.set(getFormattedString(params.type.titleResourceId, it.items.first().name))
                    _smallGroupsResult.value = Response.success(it)
                } else {
                    _smallGroupsResult.value = Response.empty()
                    _seriesResult.value = Response.empty()
                }
            }
        }
    }

    /**
     * Matches the selected name against selectedSmallGroups and publishes the match, or null when
     * no name matches. Nothing is published while selectedSmallGroups has not been set.
     */
    fun observeSelectedName() {
        selectedSmallGroupName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectedSmallGroups.value?.let { selectedGroups ->
                    val selectedSmallGroup = selectedGroups.find { it.name == (sender as ObservableField<*>).get() }
                    _smallGroupItems.value = selectedSmallGroup
                }
            }
        })
    }
}
