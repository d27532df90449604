/*
 * Contract for the search history store: rows are read per type as LiveData, and writes suspend.
 */
package searchsource

import androidx.lifecycle.LiveData
import searchtable.SearchTable

interface SearchLocalDataSource {
    fun getSearches(type: String): LiveData<List<SearchTable>>

    suspend fun insertSearch(search: SearchTable)

    suspend fun clearSearchHistory()
}
