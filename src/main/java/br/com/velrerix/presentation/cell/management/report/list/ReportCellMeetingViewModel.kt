/*
 * Drives a paged list of cell meetings split into category tabs, with a separate item list and
 * pagination cursor for each category, indexed by the category's ordinal. loadCellMeetings picks
 * the use case for the selected category, fetches the next page on the IO dispatcher, appends it
 * to that category's list and posts the new page. publishMeetings reposts the selected category's
 * whole accumulated list without fetching. updateMeeting edits the cached lists in place so an
 * edited meeting moves between ALL, PENDING and FILLED without a refetch, while loading and error
 * signals go out as one-shot Event values.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.base.components.CategoryClickEvent
import br.com.velrerix.presentation.base.extensions.getFormattedString
import dates.padTwoDigits
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.livedata.Event
import meeting.MeetingWithDetails
import paging.PagedList
import pagination.Pagination
import usecase.ViewCellMeetingAllListUseCase
import usecase.ViewCellMeetingFilledListUseCase
import usecase.ViewCellMeetingPendingListUseCase

class ReportCellMeetingViewModel(
    application: Application,
    val cellId: Long,
    val mCellName: String,
    initialCategoryIndex: Int,
    private val viewCellMeetingAllListUseCase: ViewCellMeetingAllListUseCase,
    private val viewCellMeetingPendingListUseCase: ViewCellMeetingPendingListUseCase,
    private val viewCellMeetingFilledListUseCase: ViewCellMeetingFilledListUseCase,
) : AndroidViewModel(application) {
    /**
     * Receives single fetched pages from loadCellMeetings and whole accumulated category lists
     * from publishMeetings.
     */
    val meetingListLiveData = MutableLiveData<PagedList<ReportCellMeetingUI>>()
    /**
     * One slot per category, indexed by ReportCellMeetingCategoryUI ordinal; each starts empty
     * with limit 10 and offset 0, and every successful load appends to its slot.
     */
    private val categories: List<PagedListUI> =
        listOf(
            PagedListUI(Pagination(10, "", 0, 0), mutableListOf()),
            PagedListUI(Pagination(10, "", 0, 0), mutableListOf()),
            PagedListUI(Pagination(10, "", 0, 0), mutableListOf()),
        )

    /**
     * initialCategoryIndex must be a valid ordinal, otherwise the values() lookup throws while the
     * view model is being built.
     */
    private val _selectedCategoryLiveData =
        MutableLiveData(ReportCellMeetingCategoryUI.values()[initialCategoryIndex])
    val selectedCategoryLiveData: LiveData<ReportCellMeetingCategoryUI>
        get() = _selectedCategoryLiveData

    private val _categoryTabsLiveData = MutableLiveData<Pair<List<CategoryClickEvent>, Int>>()
    val categoryTabsLiveData: LiveData<Pair<List<CategoryClickEvent>, Int>>
        get() = _categoryTabsLiveData

    /**
     * Parent job for load coroutines, so loadCellMeetings can cancel a previous load with
     * cancelChildren without cancelling viewModelScope itself.
     */
    private val scope = Job()

    private val _loadingLiveData = MutableLiveData<Event<Boolean>>()
    val loadingLiveData: LiveData<Event<Boolean>>
        get() = _loadingLiveData

    private val _errorLiveData = MutableLiveData<Event<Boolean>>()
    val errorLiveData: LiveData<Event<Boolean>>
        get() = _errorLiveData

    val selectedCategoryValue: ReportCellMeetingCategoryUI?
        get() = _selectedCategoryLiveData.value

    /**
     * A null selection falls back to the first slot, the same fallback loadCellMeetings and
     * publishMeetings use.
     */
    val selectedMeta: Pagination
        get() = categories[_selectedCategoryLiveData.value?.ordinal ?: 0].meta

    init {
        // postValue delivers the tabs asynchronously, and the paired index lets the UI mark the
        // starting tab.
        _categoryTabsLiveData.postValue(Pair(buildCategoryTabs(), initialCategoryIndex))
    }

    /**
     * Because this is a getter, each read builds a fresh lambda; the selection and that category's
     * limit and offset are read when the lambda runs, not when the view model is built.
     */
    private val selectedCategoryUseCase: suspend () -> Result<PagedList<MeetingWithDetails>>
        get() = {
            when {
                // Each branch pages with its own category's meta, so ALL at limit 10 and offset 20
                // passes 10 and 20 to its use case. A null selection reaches the final else, which
                // asks the ALL use case for limit 0 and offset 0.
                _selectedCategoryLiveData.value == ReportCellMeetingCategoryUI.ALL ->
                    viewCellMeetingAllListUseCase(
                        cellId,
                        categories[ReportCellMeetingCategoryUI.ALL.ordinal].meta.limit.toInt(),
                        categories[ReportCellMeetingCategoryUI.ALL.ordinal].meta.offset.toInt(),
                    )

                _selectedCategoryLiveData.value == ReportCellMeetingCategoryUI.PENDING ->
                    viewCellMeetingPendingListUseCase(
                        cellId,
                        categories[ReportCellMeetingCategoryUI.PENDING.ordinal].meta.limit.toInt(),
                        categories[ReportCellMeetingCategoryUI.PENDING.ordinal].meta.offset.toInt(),
                    )

                _selectedCategoryLiveData.value == ReportCellMeetingCategoryUI.FILLED ->
                    viewCellMeetingFilledListUseCase(
                        cellId,
                        categories[ReportCellMeetingCategoryUI.FILLED.ordinal].meta.limit.toInt(),
                        categories[ReportCellMeetingCategoryUI.FILLED.ordinal].meta.offset.toInt(),
                    )

                else -> viewCellMeetingAllListUseCase(cellId, 0, 0)
            }
        }

    fun loadCellMeetings() {
        // Cancels any load still running so a slow earlier response can't append a page after a
        // newer request.
        scope.cancelChildren()
        // Adding scope to the context makes the new coroutine a child of that Job, which is what
        // cancelChildren above reaches.
        viewModelScope.launch(Dispatchers.IO + scope) {
            // Captured before the suspending call so the result goes to the category that
            // requested it even if the selection changes meanwhile.
            val categoryIndex = selectedCategoryValue?.ordinal ?: 0
            val result = selectedCategoryUseCase()
            // Loading is switched off before the result is checked, so it ends on both success and
            // error.
            _loadingLiveData.postValue(Event(false))
            when (result) {
                is Result.Success -> {
                    // With a response of limit 10 and offset 20, the stored meta becomes limit 10
                    // and offset 30, and the response's next value is carried over.
                    val meetings = convertMeetings(result.data.items)
                    // The next page starts right after the current one
                    val newMeta = Pagination(
                        result.data.pagination.limit,
                        result.data.pagination.next,
                        result.data.pagination.limit + result.data.pagination.offset,
                        0,
                    )

                    // Items accumulate across pages while meta is replaced, so the next load
                    // continues from the new offset.
                    categories[categoryIndex].items.addAll(meetings)
                    categories[categoryIndex].meta = newMeta
                    // Posts only if the requesting category is still selected; otherwise the page
                    // stays cached in its slot and can be shown later through publishMeetings.
                    if (selectedCategoryValue?.ordinal == categoryIndex) {
                        // Only the newly fetched page is posted here; publishMeetings is the path
                        // that sends the whole accumulated list.
                        meetingListLiveData.postValue(
                            PagedList(
                                pagination = newMeta,
                                items = meetings,
                            )
                        )
                    }
                }

                is Result.Error -> {
                    // Cached items and meta stay unchanged, so a retry asks for the same page
                    // again.
                    _errorLiveData.postValue(Event(true))
                }
            }
        }
    }

    fun refresh() {
        // Loads the next page from the stored offset; it neither clears cached items nor resets
        // pagination.
        loadCellMeetings()
    }

    fun showLoading() {
        // Only the show side; loadCellMeetings posts the matching false once a response arrives.
        _loadingLiveData.postValue(Event(true))
    }

    /**
     * index is the position within the selected category's list. An out-of-range index skips only
     * that in-list edit, and the cross-category steps still run; with FILLED selected neither
     * branch matches, and only the reset below can apply.
     */
    fun updateMeeting(reportCellMeetingUI: ReportCellMeetingUI, index: Int) {
        selectedCategoryValue?.ordinal?.let { selectedIndex ->
            when (selectedIndex) {
                // In ALL the item is replaced in place, and its copy in PENDING, found by id, is
                // dropped.
                ReportCellMeetingCategoryUI.ALL.ordinal -> {
                    if (index in categories[selectedIndex].items.indices) {
                        categories[selectedIndex].items[index] = reportCellMeetingUI
                    }
                    val pendingItems = categories[ReportCellMeetingCategoryUI.PENDING.ordinal].items
                    // Only the first item with that id is removed; -1 means PENDING holds no copy
                    // of this meeting.
                    val pendingIndex = pendingItems.indexOfFirst { it.id == reportCellMeetingUI.id }
                    if (pendingIndex != -1) {
                        pendingItems.removeAt(pendingIndex)
                    }
                }
                // In PENDING the item is removed from the visible list, and its copy in ALL, found
                // by id, is replaced with the updated one.
                ReportCellMeetingCategoryUI.PENDING.ordinal -> {
                    if (index in categories[selectedIndex].items.indices) {
                        categories[selectedIndex].items.removeAt(index)
                    }
                    val allItems = categories[ReportCellMeetingCategoryUI.ALL.ordinal].items
                    val allIndex = allItems.indexOfFirst { it.id == reportCellMeetingUI.id }
                    if (allIndex != -1) {
                        categories[ReportCellMeetingCategoryUI.ALL.ordinal].items[allIndex] = reportCellMeetingUI
                    }
                }
            }

            // When the meeting is no longer pending, FILLED is emptied and reset to limit 10 and
            // offset 0, so its next load refetches from the start and picks up the change.
            if (!reportCellMeetingUI.isPending) {
                val filledIndex = ReportCellMeetingCategoryUI.FILLED.ordinal
                categories[filledIndex].items.clear()
                categories[filledIndex].meta = Pagination(10, "", 0, 0)
            }
        }
    }

    private fun buildCategoryTabs(): List<CategoryClickEvent> {
        // Tab ids are the ordinals as Long, which selectCategory turns back into an index.
        return ReportCellMeetingCategoryUI.values().mapIndexed { index, category ->
            CategoryClickEvent(index.toLong(), titleRes = category.stringRes)
        }
    }

    private fun convertMeetings(meetings: List<MeetingWithDetails>): List<ReportCellMeetingUI> {
        return meetings.map {
            val meetingDay = it.date.day.padTwoDigits()
            val meetingWeekDay = it.date.weekDay
            val meetingDateFormatted = it.date.toString()
            // A week day containing the case-sensitive text -feira loses it, so Terça-feira at
            // hour 19 gives Terça, 19h.
            val meetingDayAndHourFormatted = "${it.date.weekDay}, ${it.date.hour}h".replace(
                "-feira",
                "",
                ignoreCase = false,
            )
            // The Calendar is built from the date's epoch milliseconds and takes the device's
            // default time zone.
            val date = Date(it.date.timeInMillis)
            val calendar = Calendar.getInstance()
            calendar.time = date

            var numberReport = 0
            try {
                // Takes the text between the first and second slash, so the description a/12/b
                // gives 12. With no slash the whole description is parsed, and anything
                // non-numeric throws into the catch below.
                numberReport =
                    it.description.substringAfter("/").substringBefore("/").toInt()
            } catch (e: Throwable) {
                // The report number stays 0 when it can't be parsed
            }

            // Arguments are positional up to the cell name, so their order must match
            // ReportCellMeetingUI's constructor.
            ReportCellMeetingUI(
                it.id,
                getFormattedString(
                    R.string.report_cell_meeting_hint_meeting_day_hour,
                    meetingDateFormatted,
                    meetingDayAndHourFormatted,
                ),
                calendar,
                meetingDay,
                meetingWeekDay,
                it.date.format("yyyy-MM-dd"),
                meetingDateFormatted,
                it.isExpired,
                it.isToday,
                if (it.isToday) {
                    // Today's meetings get the variant color, and all others get secondary.
                    R.color.on_surface_variant
                } else {
                    R.color.secondary
                },
                it.location,
                meetingDayAndHourFormatted,
                it.participants.map { people ->
                    ReportCellMeetingMemberUI(
                        people.id,
                        people.name,
                        people.photo ?: "",
                    )
                },
                it.visitors.map { people ->
                    ReportCellMeetingMemberUI(
                        people.id,
                        people.name,
                        people.photo ?: "",
                    )
                },
                it.material.let { material ->
                    material?.let { meetingMaterial ->
                        ReportCellMeetingMaterialUI(
                            meetingMaterial.id,
                            meetingMaterial.title,
                            meetingMaterial.content,
                            meetingMaterial.link,
                        )
                    }
                },
                it.topic,
                it.reportId,
                it.subject ?: "",
                it.offering,
                numberReport,
                it.description,
                mCellName,
                canceled = it.canceled,
                cancelReason = it.cancelReason.orEmpty(),
                cancelReasonText = it.cancelReasonText.orEmpty(),
                cellId = cellId,
            )
        }
    }

    fun publishMeetings() {
        // Sends the selected category's full accumulated list with its current meta without
        // fetching; a null selection uses the first slot.
        val categoryIndex = selectedCategoryValue?.ordinal ?: 0
        meetingListLiveData.postValue(
            PagedList(
                pagination = categories[categoryIndex].meta,
                items = categories[categoryIndex].items,
            )
        )
    }

    fun selectCategory(categoryId: Long) {
        // categoryId must be a valid ordinal or the values() lookup throws, and setValue needs the
        // main thread, unlike the postValue calls elsewhere. Changing the selection doesn't load
        // or publish anything by itself.
        _selectedCategoryLiveData.value = ReportCellMeetingCategoryUI.values()[categoryId.toInt()]
    }
}
