/*
 * Suspends while the repository saves the given search query, with no checks or mapping here.
 */
package app.search

import search.SearchQuery
import app.contactus.repository.SearchRepository

class SubmitSearchUseCase(
    private val searchRepository: SearchRepository,
) {

    suspend fun submitSearch(searchQuery: SearchQuery) {
        searchRepository.saveSearch(searchQuery)
    }
}
