/*
 * A Room database over the nomenclature table. getInstance builds it at most once per process,
 * with double-checked locking, and nomenclatureDao gives its only DAO.
 */
package br.com.velrerix.data.room.nomenclature.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.NomenclatureDao
import table.NomenclatureTable

/**
 * The cache of the church's nomenclatures; one instance per process.
 */
@Database(entities = [NomenclatureTable::class], version = 1, exportSchema = false)
abstract class NomenclatureRoomDatabase : RoomDatabase() {

    abstract fun nomenclatureDao(): NomenclatureDao

    companion object {
        @Volatile
        private var instance: NomenclatureRoomDatabase? = null

        /**
         * The first check avoids the lock once built, and the second one inside synchronized stops
         * racing first calls from building two databases. applicationContext keeps the singleton
         * free of any Activity.
         */
        fun getInstance(context: Context): NomenclatureRoomDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, NomenclatureRoomDatabase::class.java, "nomenclature_database")
                    .build()
                    .also { instance = it }
            }
    }
}
