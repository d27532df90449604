/*
 * Opens the saved-search database lazily and hands out its DAO, and getInstance is the only way to
 * reach it.
 */
package br.com.velrerix.data.room.search.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.velrerix.data.room.search.dao.SearchDao
import searchtable.SearchTable

/**
 * The search history of the preaching and downloads screens; one instance per process.
 */
@Database(entities = [SearchTable::class], version = 1, exportSchema = false)
abstract class SearchRoomDatabase : RoomDatabase() {

    abstract fun searchHistoryDao(): SearchDao

    companion object {
        @Volatile
        private var instance: SearchRoomDatabase? = null

        /**
         * The instance is checked once without the lock and again inside it, so two threads racing
         * on first use build only one database. Using the application context keeps the singleton
         * from holding an activity.
         */
        fun getInstance(context: Context): SearchRoomDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, SearchRoomDatabase::class.java, "search_database")
                    .build()
                    .also { instance = it }
            }
    }
}
