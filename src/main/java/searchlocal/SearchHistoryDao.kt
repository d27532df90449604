/*
 * Adapts the Room search DAO to the local data source, passing each call straight through;
 * getSearches hands back the DAO's LiveData for that type.
 */
package searchlocal

import br.com.velrerix.data.room.search.dao.SearchDao
import searchsource.SearchLocalDataSource
import searchtable.SearchTable

/**
 * The search history kept in the Room search database.
 */
class SearchHistoryDao(private val searchDao: SearchDao) : SearchLocalDataSource {
    override fun getSearches(type: String) = searchDao.getSearches(type)

    override suspend fun insertSearch(search: SearchTable) = searchDao.insertSearch(search)

    override suspend fun clearSearchHistory() = searchDao.clearSearchHistory()
}
