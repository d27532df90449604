/*
 * Backs a screen that searches members and adds a chosen one to a cell meeting report.
 * searchMember cancels any running search job, optionally waits half a second, posts a loading
 * state and then calls the private search. search stores the query and pagination and posts
 * results, an empty state or an error into searchResults. loadMore reuses the stored query and
 * pagination to fetch the next page. onMemberClick is wired into each result row; on success it
 * keeps the returned member, which buildSelectedMemberUI later wraps.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import session.SessionManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import fc.SearchMemberCellMembershipUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paging.PagedList
import pagination.Pagination
import w9.AddExistingMemberToCellUseCase
import w9.SearchMemberUseCase
import app.ui.Response

class ReportCellMeetingRegisterSearchMemberViewModel(
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
    val cellMeetingUI: ReportCellMeetingUI?,
    private val searchMemberUseCase: SearchMemberUseCase,
    private val addExistingMemberToCellUseCase: AddExistingMemberToCellUseCase,
) : ViewModel() {
    private val _navigationEvents = MutableLiveData<ReportCellMeetingRegisterSearchMemberNavigationOption>()
    private val _errorEvents = MutableLiveData<String>()
    private val _searchResults =
        MutableLiveData<Response<PagedList<SearchMemberCellMembershipUI>>>(Response.empty())
    val searchResults: LiveData<Response<PagedList<SearchMemberCellMembershipUI>>> = _searchResults
    /**
     * Shared by searchMember and loadMore, so each new request cancels the one before it. With the
     * delay, only the last call within 500 ms reaches the use case.
     */
    private var searchJob: Job? = null
    var searchField: String? = null
        private set
    /**
     * Nothing here reassigns this, so every searchMember call asks for the page starting at offset
     * 0.
     */
    private var offset: Long = 0
    private val searchDelayMillis: Long = 500
    /**
     * Replaced by each successful response, and loadMore reads limit and offset from it. The
     * starting value asks for 15 items at offset 0.
     */
    var pagination: Pagination = Pagination(15L, null, 0L, 0L)
        private set
    private val pageSize: Long = 15
    private var selectedMember: CellMember? = null
    val navigationEvents: LiveData<ReportCellMeetingRegisterSearchMemberNavigationOption> =
        _navigationEvents
    val errorEvents: MutableLiveData<String> = _errorEvents

    val memberRealName get() = memberStatus?.realName

    // The signed-in user's church, read once when the view model is created
    private val churchId = SessionManager.getInstance().user?.tertiaryGroup?.id ?: 0

    /**
     * Loads the first page with no filter and no debounce as soon as the view model exists.
     */
    init {
        searchMember(field = null, hasDelay = false)
    }

    /**
     * The next offset is the current offset plus the limit: offset 0 with limit 15 asks for 15,
     * then 30. This path posts no loading state, and the posted list holds only the newly fetched
     * page.
     */
    fun loadMore() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                search(searchField, pagination.limit, pagination.offset + pagination.limit)
            }
        }
    }

    /**
     * Function to notify that the member want to add a new member in cell.
     */
    fun navigateToAddMember() {
        _navigationEvents.postValue(ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER)
    }

    /**
     * Adds the clicked member to the cell.
     */
    fun onMemberClick(member: SearchMemberCellMembershipUI) {
        _navigationEvents.postValue(
            ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING
        )
        viewModelScope.launch {
            // Both values are needed to build the request. When either is null, the coroutine ends
            // without calling the use case or posting another event.
            if (cellMeetingUI == null || memberStatus == null) return@launch
            val meetingId = cellMeetingUI.id
            val realName = memberStatus.realName
            val cellMemberMembershipId = member.item.membershipId
            val resultAdded =
                addExistingMemberToCellUseCase.execute(
                    cellMeetingId = meetingId,
                    realName = realName,
                    cellMemberMembershipId = cellMemberMembershipId,
                )
            when (resultAdded) {
                is Result.Success -> {
                    // The member is stored before REQUEST_PROCESSED is posted, so an observer that
                    // reacts by calling buildSelectedMemberUI finds it set.
                    selectedMember = resultAdded.data
                    _navigationEvents.postValue(
                        ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED
                    )
                }

                is Result.Error -> {
                    // The message is posted before REQUEST_ERROR, so it is available when the
                    // error event is handled.
                    _errorEvents.postValue(resultAdded.message)
                    _navigationEvents.postValue(
                        ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR
                    )
                }
            }
        }
    }

    private suspend fun search(
        field: String?,
        first: Long,
        offset: Long,
    ) {
        // The query is saved before the call, so loadMore reuses the latest query even if this
        // search fails.
        searchField = field
        val result =
            searchMemberUseCase.execute(
                field = field,
                first = first,
                offset = offset,
                churchId = churchId,
            )
        when (result) {
            is Result.Success -> {
                val resultPagedList = result.data
                pagination = resultPagedList.pagination
                if (resultPagedList.items.isNotEmpty()) {
                    val newList = resultPagedList.items.map { SearchMemberCellMembershipUI(it, this::onMemberClick) }
                    _searchResults.postValue(
                        Response.success(
                            PagedList(
                                pagination = resultPagedList.pagination,
                                items = newList,
                            ),
                        )
                    )
                } else {
                    // An empty page still updates pagination above, but the UI only receives the
                    // empty state.
                    _searchResults.postValue(Response.empty())
                }
            }

            is Result.Error -> {
                _searchResults.postValue(Response.error(Throwable(result.message)))
            }
        }
    }

    fun searchMember(
        field: String?,
        hasDelay: Boolean = true,
    ) {
        searchJob?.cancel()
        searchJob =
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // delay is cancellable, so a newer call made during the wait stops this one
                    // before it posts loading or searches.
                    if (hasDelay) delay(searchDelayMillis)
                    _searchResults.postValue(Response.loading())
                    search(field, pageSize, offset)
                }
            }
    }

    /**
     * Returns null until an add has succeeded, and also whenever memberStatus is null.
     */
    fun buildSelectedMemberUI(): ReportCellMeetingRegisterCellMemberUI? {
        val member = selectedMember ?: return null
        val status = memberStatus ?: return null
        return ReportCellMeetingRegisterCellMemberUI(member, false, status)
    }
}
