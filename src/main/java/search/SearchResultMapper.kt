/*
 * Turns a query into its history row, storing the type by its enum name.
 */
package search

import app.mapping.EntityMapper
import searchtable.SearchTable

class SearchResultMapper : EntityMapper<SearchQuery, SearchTable> {
    override fun map(input: SearchQuery) = SearchTable(input.query, input.searchType.name)
}
