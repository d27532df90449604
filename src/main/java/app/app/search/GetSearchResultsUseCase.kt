package app.search

import androidx.lifecycle.a0_2
import br.com.velrerix.domain.model.search.SearchType
import app.contactus.repository.SearchRepository

/**
 * Use case that passes the search type straight to the repository.
 */
class GetSearchResultsUseCase(
    private val searchRepository: SearchRepository,
) {

    /**
     * Returns the repository's a0_2 unchanged, with no filtering or mapping here.
     */
    fun getResultsFor(searchType: SearchType): a0_2<*> {
        return searchRepository.getSearchResults(searchType)
    }
}
