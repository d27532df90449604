/*
 * Declares the Room access to cached nomenclature rows: a lookup by type and a bulk insert.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import table.NomenclatureTable

@Dao
interface NomenclatureDao {
    /**
     * With no row for the type, the nullable result is null rather than an error.
     */
    @Query("SELECT * FROM nomenclature WHERE type = :type LIMIT 1")
    suspend fun getByType(type: String): NomenclatureTable?

    /**
     * A refresh replaces the cached row of each type it brings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg nomenclatures: NomenclatureTable)
}
