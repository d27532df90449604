package search

import br.com.velrerix.domain.model.search.SearchType

/**
 * A text the user searched for on one screen.
 */
data class SearchQuery(
    val query: String,
    val searchType: SearchType
)
