package table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached nomenclature, keyed by its lowercase type name.
 */
@Entity(tableName = "nomenclature")
data class NomenclatureTable(
    @PrimaryKey val type: String,
    val singular: String,
    val plural: String,
    val gender: String?
)
