/*
 * Reads, adds and clears saved searches; Room supplies the implementation.
 */
package br.com.velrerix.data.room.search.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import searchtable.SearchTable

@Dao
interface SearchDao {
    /**
     * The history of one search type, latest first.
     */
    @Query("SELECT * FROM search_history WHERE type = :type ORDER BY rowid DESC")
    fun getSearches(type: String): LiveData<List<SearchTable>>

    /**
     * A query already saved under the same type hits the primary key, so SQLite deletes the old
     * row and inserts a new one with a higher rowid, which moves it to the top of getSearches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearch(search: SearchTable)

    @Query("DELETE FROM search_history")
    suspend fun clearSearchHistory()
}
