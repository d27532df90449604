package app.search

import androidx.lifecycle.LiveData
import br.com.velrerix.domain.model.search.SearchType
import app.contactus.repository.SearchRepository
import search.SearchQuery

/**
 * Use case that passes the search type straight to the repository.
 */
class GetSearchResultsUseCase(
    private val searchRepository: SearchRepository,
) {

    /**
     * Returns the repository's LiveData unchanged, with no filtering or mapping here.
     */
    fun getResultsFor(searchType: SearchType): LiveData<List<SearchQuery>> {
        return searchRepository.getSearchHistory(searchType)
    }
}
