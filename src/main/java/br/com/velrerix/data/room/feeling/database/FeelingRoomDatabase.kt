/*
 * A Room database over the feeling configuration and history entities. getInstance builds it at
 * most once per process, with double-checked locking on the companion, and feelingDao gives its
 * only DAO.
 */
package br.com.velrerix.data.room.feeling.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.feeling.CalroTroEntity
import app.feeling.FeelingConfigurationEntity
import feeling.history.repository.CalroTroDao

/**
 * The feeling configuration and the history of feeling notifications; one instance per process.
 */
@Database(entities = [FeelingConfigurationEntity::class, CalroTroEntity::class], version = 1, exportSchema = false)
abstract class FeelingRoomDatabase : RoomDatabase() {

    abstract fun feelingDao(): CalroTroDao

    companion object {
        @Volatile
        private var instance: FeelingRoomDatabase? = null

        /**
         * The first check skips the lock once built. The second check inside synchronized stops
         * two threads that race on the first call from building two databases. The application
         * context is kept so the instance holds no Activity.
         */
        fun getInstance(context: Context): FeelingRoomDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, FeelingRoomDatabase::class.java, "feeling_database")
                    .build()
                    .also { instance = it }
            }
    }
}
