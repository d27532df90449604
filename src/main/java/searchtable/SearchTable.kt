package searchtable

import androidx.room.Entity

/**
 * One search of the history; type is the SearchType name. Searching a text again replaces its row,
 * so it comes back first.
 */
@Entity(tableName = "search_history", primaryKeys = ["query", "type"])
data class SearchTable(
    val query: String,
    val type: String
)
