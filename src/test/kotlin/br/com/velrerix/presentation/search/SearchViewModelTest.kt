/*
 * Tests SearchViewModel against a SearchRepositoryImpl backed by the Room search history database
 * of the application context. Two queries of different types are saved through SubmitSearchUseCase
 * before the view model is built. The view model, set to PREACHES, then lists only the matching
 * query. clearSearchHistory empties the list and turns hasResults false, and waitFor drains the
 * main looper until each state shows.
 */
package br.com.velrerix.presentation.search

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.mapping.ListMapperImpl
import app.search.ClearSearchHistoryUseCase
import app.search.GetSearchResultsUseCase
import app.search.SubmitSearchUseCase
import br.com.velrerix.data.repository.SearchRepositoryImpl
import br.com.velrerix.data.room.search.database.SearchRoomDatabase
import br.com.velrerix.domain.model.search.SearchType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchHistoryMapper
import search.SearchQuery
import search.SearchResultMapper
import searchlocal.SearchHistoryDao

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // as app.di3's createSearchRepository builds it
    private val repository = SearchRepositoryImpl(
        SearchHistoryDao(SearchRoomDatabase.getInstance(context).searchHistoryDao()),
        ListMapperImpl(SearchHistoryMapper()), SearchResultMapper()
    )

    /**
     * Up to 500 tries about 10 ms apart, idling the main looper before each check; throws
     * AssertionError on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun submittedSearchesAreListedPerTypeAndCleared() {
        val submit = SubmitSearchUseCase(repository)
        // runBlocking makes both submissions finish before the view model first reads the history.
        runBlocking {
            submit.submitSearch(SearchQuery("grace", SearchType.PREACHES))
            submit.submitSearch(SearchQuery("worship", SearchType.DOWNLOADS))
        }
        val listener = object : SearchItemListener { override fun onItemSelected(item: SearchQuery) = Unit }
        val viewModel = SearchViewModel(SearchParams(SearchType.PREACHES, listener), GetSearchResultsUseCase(repository), ClearSearchHistoryUseCase(repository))
        // Without an observer, hasResults would stay inactive and its value would never be set.
        viewModel.hasResults.observeForever {}
        waitFor { viewModel.hasResults.value == true }
        // The DOWNLOADS query is left out because the view model lists only its own type.
        assertEquals(listOf(SearchQuery("grace", SearchType.PREACHES)), viewModel.searchResults.value)

        viewModel.clearSearchHistory()
        waitFor { viewModel.hasResults.value == false }
    }
}
