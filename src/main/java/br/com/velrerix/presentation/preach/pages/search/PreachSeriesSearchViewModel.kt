/*
 * Holds state for the preach search screen: the selected filters, loaded and saved through the
 * filter use cases, and whether search is enabled. Typed queries are saved as preach searches in
 * the background, either at once or after a three-second pause that restarts on each new query.
 * searchJob holds the pending delayed save, and while it is active a direct saveSearch call does
 * nothing.
 */
package br.com.velrerix.presentation.preach.pages.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import usecase.GetPreachFilterListUseCase
import usecase.SavePreachFilterListUseCase
import search.SearchQuery
import app.search.SubmitSearchUseCase

class PreachSeriesSearchViewModel(
    private val getPreachFilterListUseCase: GetPreachFilterListUseCase,
    private val savePreachFilterListUseCase: SavePreachFilterListUseCase,
    private val saveSearchUseCase: SubmitSearchUseCase
): ViewModel() {
    private var searchJob: Job? = null

    // Properties
    private var selectedFilters: MutableLiveData<List<PreachSeriesFilterModel>> =
        MutableLiveData()

    private val searchEnabledState = MutableLiveData(false)
    val searchEnabled: LiveData<Boolean> = searchEnabledState

    // Functions

    fun loadFilters() {
        selectedFilters.value = getPreachFilterListUseCase.execute().toMutableList()
    }

    fun saveFilters() {
        if (selectedFilters.value != null) {
            savePreachFilterListUseCase.execute(selectedFilters.value!!)
        }
    }

    fun clearFilters() {
        savePreachFilterListUseCase.execute(emptyList())
    }

    fun saveSearch(query: String) {
        if (query.isEmpty()) {
            return
        }
        // A delayed save that is still waiting takes precedence: a direct save during the wait is
        // dropped, and the delayed job saves its own query later.
        if (searchJob?.isActive == true) {
            return
        }
        searchJob?.cancel()

        viewModelScope.launch(Dispatchers.IO) {
            val queryParams = SearchQuery(query = query, searchType = SearchType.PREACHES)
            saveSearchUseCase.submitSearch(queryParams)
        }
    }

    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) {
            return
        }
        // Cancelling the earlier wait means only the last query within three seconds is saved. For
        // example, typing a and then ab one second later saves only ab, at four seconds.
        searchJob?.cancel()

        searchJob = viewModelScope.launch(Dispatchers.Default) {
            delay(3_000)
            // the pending save is this job itself: it no longer holds saveSearch back
            searchJob = null
            saveSearch(query)
        }
    }

    fun updateSearchEnabled(text: String) {
        // postValue lets this run off the main thread. Search is enabled when there is text or at
        // least one selected filter, so empty text with no filters gives false.
        searchEnabledState.postValue(
            text.isNotEmpty() || !selectedFilters.value.isNullOrEmpty()
        )
    }

    // Getters and Setters

    fun getSelectedFilters(): MutableLiveData<List<PreachSeriesFilterModel>> = selectedFilters
}
