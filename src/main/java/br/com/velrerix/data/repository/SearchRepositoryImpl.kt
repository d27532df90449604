/*
 * Stores and reads search history through a local data source. Injected mappers convert between
 * query objects and table rows in both directions.
 */
package br.com.velrerix.data.repository

import androidx.lifecycle.map
import app.contactus.repository.SearchRepository
import app.mapping.EntityMapper
import app.mapping.ListMapper
import br.com.velrerix.domain.model.search.SearchType
import search.SearchQuery
import searchsource.SearchLocalDataSource
import searchtable.SearchTable

class SearchRepositoryImpl(
    private val searchLocalDataSource: SearchLocalDataSource,
    private val searchTableToEntityListMapper: ListMapper<SearchTable, SearchQuery>,
    private val searchToTableMapper: EntityMapper<SearchQuery, SearchTable>,
) : SearchRepository {
    /**
     * Clears the stored history and returns nothing.
     */
    override suspend fun clearSearchHistory() {
        return searchLocalDataSource.clearSearchHistory()
    }

    /**
     * The enum constant's name is the lookup key, and the LiveData map reruns the list mapper on
     * every emission of stored rows.
     */
    override fun getSearchHistory(searchType: SearchType) =
        searchLocalDataSource.getSearches(searchType.name).map { searchTableToEntityListMapper.map(it) }

    override suspend fun saveSearch(searchQuery: SearchQuery) {
        // Queries are converted to table rows before the data source stores them.
        val searchQueryTable = searchToTableMapper.map(searchQuery)

        return searchLocalDataSource.insertSearch(searchQueryTable)
    }
}
