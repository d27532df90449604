/*
 * Holds the state of the preach series filter screen: three fixed groups of filter items, plus
 * categories loaded as a flow at construction and published through one response LiveData.
 * updateSelectedFilters restores saved filters into the fixed groups and keeps them for marking
 * categories. saveSelectedFilters gathers every selected item for the save use case. The reset
 * methods only unselect items, and clearFilters also empties storage.
 */
package br.com.velrerix.presentation.preach.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.presentation.model.Status

import filter.AllNavigationRequest
import filter.NavigationRequest

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import app.binding.RetryClickListener

import app.ui.Response

import usecase.GetPreachFilterListUseCase
import usecase.ListPreachSeriesCategoryUseCase
import usecase.SavePreachFilterListUseCase

class PreachSeriesFilterViewModel(
    private val listPreachSeriesCategoryUseCase: ListPreachSeriesCategoryUseCase,
    private val getPreachFilterListUseCase: GetPreachFilterListUseCase,
    private val savePreachFilterListUseCase: SavePreachFilterListUseCase
) : ViewModel(), RetryClickListener {
    /**
     * Internal so that CategoryCollector can post empty and success results; everything else
     * observes the read-only response.
     */
    internal val mutableResponse = MutableLiveData<Response<*>>()
    val response: LiveData<Response<*>> = mutableResponse

    val mediaTypeFilters = listOf(
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.AUDIO,
                null
            )
        ),
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.TEXT,
                null
            )
        ),
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.VIDEO,
                null
            )
        )
    )

    val contentTypeFilters = listOf(
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.PREACH,
                null
            )
        ),
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.PREACH_SERIES,
                null
            )
        )
    )
    val dateFilters = listOf(
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.LAST_MONTH,
                null
            )
        ),
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.THIS_MONTH,
                null
            )
        ),
        PreachFilterItemViewModel(
            NavigationRequest(
                FilterType.THIS_WEEK,
                null
            )
        ),
        PreachFilterItemViewModel(
            AllNavigationRequest(null)
        )
    )

    /**
     * Holds the saved requests from the last updateSelectedFilters call, empty at start;
     * categories emitted before it is set are marked against the earlier list.
     */
    var selectedFilters = listOf<NavigationRequest>()

    init {
        fetchData()
    }

    private fun fetchData() {
        // Set synchronously so observers see loading at once; the post from onStart is
        // asynchronous and may arrive later.
        mutableResponse.value = Response.loading<Nothing>()
        viewModelScope.launch {
            listPreachSeriesCategoryUseCase
                .execute(0, 0, null, null)
                .onStart {
                    mutableResponse.postValue(Response.loading<Nothing>())
                }
                .catch {
                    // An upstream failure becomes an error response instead of cancelling the
                    // scope; onRetryClick runs the fetch again.
                    mutableResponse.postValue(Response.error<Nothing>(it))
                }
                .collect(CategoryCollector(this@PreachSeriesFilterViewModel))
        }
    }

    /**
     * Returns the categories and filter requests of all selected items.
     *
     * @return the categories and filter requests of all selected items.
     */
    private fun selectedItems(): List<Any> {
        // The result mixes category objects and navigation requests, hence List<Any>; categories
        // are read only while the response is a success holding the collector's item list.
        val selected = mutableListOf<Any>()

        (response.value)?.let { response ->
            if (response.status == Status.SUCCESS) {
                // An item counts as selected only when its state equals true, so an unset state is
                // treated as unselected.
                selected.addAll((response.data as List<*>).filterIsInstance<PreachCategoryFilterItem>()
                    .filter { it.selectedState.get() == true }.map { it.category }
                )
            }
        }

        selected.addAll(mediaTypeFilters.filter { it.selectedState.get() == true }
            .map { it.navigationRequest })

        selected.addAll(contentTypeFilters.filter { it.selectedState.get() == true }
            .map { it.navigationRequest })

        selected.addAll(dateFilters.filter { it.selectedState.get() == true }
            .map { it.navigationRequest })

        return selected
    }

    fun clearFilters() {
        // Storage is emptied before the in-memory items are unselected; selectedFilters keeps its
        // previous value.
        savePreachFilterListUseCase.execute(listOf())
        resetAll()
        resetCategoryItems()
    }

    /**
     * Reads the saved filters on each call; updateSelectedFilters uses the result.
     */
    fun preachFilterList() = getPreachFilterListUseCase.execute()

    override fun onRetryClick() {
        fetchData()
    }

    fun saveSelectedFilters() {
        savePreachFilterListUseCase.execute(selectedItems())
    }

    /**
     * Unselects every fixed item in the three groups; category items are left to
     * resetCategoryItems.
     */
    fun resetAll() {
        (mediaTypeFilters + contentTypeFilters + dateFilters).forEach {
            it.reset()
        }
    }

    /**
     * Reset all category items from [PreachCategoryFilterItem].
     */
    fun resetCategoryItems() {
        (response.value)?.let { response ->
            if (response.status == Status.SUCCESS) {
                (response.data as List<*>).filterIsInstance<PreachCategoryFilterItem>().forEach {
                    it.reset()
                }
            }
        }
    }

    /**
     * Reset all category items and all filter items.
     */
    fun resetAndReloadCategoryItems() {
        // Categories are reset before the fixed groups; no use case is called here.
        resetCategoryItems()
        resetAll()
    }

    fun updateSelectedFilters() {
        val selectedFiltersList = preachFilterList()

        // select the first item of any group that matches each saved filter
        val filterGroups = listOf(
            mediaTypeFilters,
            contentTypeFilters,
            dateFilters
        )
        // Example: saved [VIDEO, THIS_WEEK] selects the VIDEO item in the media group and the
        // THIS_WEEK item in the date group; a type found in no group selects nothing.
        for (request in selectedFiltersList) {
            for (filters in filterGroups) {
                val firstOfClass = filters.firstOrNull {
                    it.navigationRequest.filterType == request.filterType
                }

                if (firstOfClass != null) {
                    firstOfClass.select()
                    // Stops at the first group with a match, so a type present in two groups is
                    // selected only in the first.
                    break
                }
            }
        }

        // Assigned after the loop, so category items built later are marked from this list;
        // categories already emitted are not reselected.
        selectedFilters = selectedFiltersList
    }
}
