package br.com.velrerix.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import search.SearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.search.ClearSearchHistoryUseCase
import app.search.GetSearchResultsUseCase

/**
 * Results are requested once per view model, for the search type given at construction.
 */
class SearchViewModel(
    val searchParams: SearchParams,
    private val getSearchListUseCase: GetSearchResultsUseCase,
    private val clearHistoryUseCase: ClearSearchHistoryUseCase,
) : ViewModel() {

    /**
     * A list with results for the query
     */
    val searchResults: LiveData<List<SearchQuery>> = getSearchListUseCase.getResultsFor(searchParams.searchType)

    /**
     * Identifies if this list has some results
     */
    val hasResults = searchResults.map { it.isNotEmpty() }

    /**
     * Clears all items in the local search history
     */
    fun clearSearchHistory() {
        // Runs on the IO dispatcher in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) { clearHistoryUseCase.clearSearchHistory() }
    }
}
