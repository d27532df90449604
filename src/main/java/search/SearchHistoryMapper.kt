/*
 * Turns a stored history row back into a query; valueOf throws when the stored type names no
 * SearchType.
 */
package search

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.search.SearchType
import searchtable.SearchTable

class SearchHistoryMapper : EntityMapper<SearchTable, SearchQuery> {
    override fun map(input: SearchTable) = SearchQuery(input.query, SearchType.valueOf(input.type))
}
