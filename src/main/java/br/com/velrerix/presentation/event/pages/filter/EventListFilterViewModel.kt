/*
 * Loads the event categories into a LiveData of loading, empty, success or error states and holds
 * fixed lists of date and attendance filter items beside them. A category comes back already
 * selected when its id matches one of the stored filters at the moment the fetch result is
 * handled. applyFilters stores incoming filters and marks the matching date and attendance items.
 * collectSelectedFilters turns whatever is selected into EventFilter values, and clearSelection
 * deselects everything. Loading starts in init, before applyFilters can be called, so stored
 * filters reach the categories only if they are set before the fetch result is handled or through
 * a retry.
 */
package br.com.velrerix.presentation.event.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.CategoryFilterItem
import br.com.velrerix.presentation.event.model.EventFilterItem
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.Response
import app.event.usecases.GetCategoryListUseCase

class EventListFilterViewModel(
    private val listEventCategoryUseCase: GetCategoryListUseCase
) : ViewModel(), RetryClickListener {

    /**
     * Filters last passed to applyFilters, compared by id against the categories each time a fetch
     * succeeds.
     */
    private var selectedFilters: List<EventFilter> = emptyList()

    private val _state = MutableLiveData<Response<List<CategoryFilterItem>>>()

    val state: LiveData<Response<List<CategoryFilterItem>>>
        get() = _state

    /**
     * applyFilters selects at most one of these, the first in this list order whose type is among
     * the filters.
     */
    val dateFilters: List<EventFilterItem> = listOf(
        EventFilterItem(EventFilterType.TODAY),
        EventFilterItem(EventFilterType.NEXT_MONTH),
        EventFilterItem(EventFilterType.THIS_WEEK),
        EventFilterItem(EventFilterType.DATE),
        EventFilterItem(EventFilterType.THIS_MONTH)
    )

    /**
     * Every item whose type appears in the applied filters is selected, with no limit on how many.
     */
    val attendanceFilters: List<EventFilterItem> = listOf(
        EventFilterItem(EventFilterType.WITH_SUBSCRIPTION),
        EventFilterItem(EventFilterType.FREE_TO_PARTICIPATE)
    )

    init {
        fetchData()
    }

    private fun fetchData() {
        // Set synchronously so observers see loading at once; the coroutine below runs off the
        // main thread and must use postValue instead.
        _state.value = Response.loading()

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = listEventCategoryUseCase.getCategoryList()) {
                is Result.Success -> {
                    // An empty category list is reported as the empty state rather than as a
                    // success with no items.
                    if (result.data.items.isEmpty()) {
                        _state.postValue(Response.empty())
                        return@launch
                    }

                    val items = result.data.items.map { categoryModel ->
                        val selectedFilter = selectedFilters.firstOrNull { it.id == categoryModel.id }
                        CategoryFilterItem(categoryModel, selectedFilter != null)
                    }

                    _state.postValue(Response.success(items))
                }
                is Result.Error -> {
                    // The error carries no message; onRetryClick runs the fetch again.
                    _state.postValue(Response.error(Throwable("")))
                }
            }
        }
    }

    fun clearSelection() {
        // Only the success state holds a category list, so in any other state no category is
        // touched, while date and attendance items are always cleared.
        if (state.value?.status == Status.SUCCESS) {
            (state.value?.data as List<*>).filterIsInstance<CategoryFilterItem>().forEach { it.deselect() }
        }

        dateFilters.forEach { it.deselect() }
        attendanceFilters.forEach { it.deselect() }
    }

    override fun onRetryClick() {
        fetchData()
    }

    /**
     * Returns categories first, then dates, then attendance; category filters carry id and name,
     * date filters a null id and their selectedValue, attendance filters only their type.
     */
    fun collectSelectedFilters(): List<EventFilter> {
        val _selectedFilters: MutableList<EventFilter> = mutableListOf()

        if (state.value?.status == Status.SUCCESS) {
            val selectedCategoryList = (state.value?.data as List<*>).filterIsInstance<CategoryFilterItem>().filter {
                it.selected.value == true
            }

            val eventCategories = selectedCategoryList.map {
                EventFilter(id = it.id, value = it.name, filterType = it.filterType)
            }

            _selectedFilters.addAll(eventCategories)
        }

        val selectedDates = dateFilters.filter { it.selected.value == true }.map {
            EventFilter(id = null, value = it.selectedValue, filterType = it.filterType)
        }

        _selectedFilters.addAll(selectedDates)

        val selectedAttendanceFilters = attendanceFilters.filter { it.selected.value == true }.map {
            EventFilter(id = null, value = null, filterType = it.filterType)
        }

        _selectedFilters.addAll(selectedAttendanceFilters)

        return _selectedFilters.toList()
    }

    /**
     * Replaces the stored filters but never deselects items already selected, and category items
     * change only on the next fetch.
     */
    fun applyFilters(eventFilterList: List<EventFilter>) {
        selectedFilters = eventFilterList

        // With TODAY and DATE both applied, TODAY comes first in dateFilters, so it is selected
        // and the loop stops before DATE.
        dateFilters@for (it in dateFilters) {
            val selectedFilter = selectedFilters.firstOrNull { eventFilter ->
                it.filterType == eventFilter.filterType
            }

            if (selectedFilter == null) continue@dateFilters

            // The filter value must be a String or null for this cast to succeed.
            it.selectedValue = selectedFilter.value as String?
            it.select()
            break@dateFilters
        }

        attendanceFilters.forEach { item ->
            selectedFilters.firstOrNull { eventFilter ->
                item.filterType == eventFilter.filterType
            }?.let {
                item.select()
            }
        }
    }
}
