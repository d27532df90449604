package br.com.velrerix.presentation.search

import br.com.velrerix.domain.model.search.SearchType

/**
 * Class to control the launch of [SearchFragment], including what type of search is performing and a listener to
 * detect when the user clicks in the item to execute whatever determined by the entities.
 */
class SearchParams(
    val searchType: SearchType,
    val searchItemListener: SearchItemListener,
)
