/*
 * Forwards a request to clear the stored search history to the repository.
 */
package app.search

import app.contactus.repository.SearchRepository

class ClearSearchHistoryUseCase(
    private val searchRepository: SearchRepository,
) {

    suspend fun clearSearchHistory() {
        searchRepository.clearSearchHistory()
    }
}
