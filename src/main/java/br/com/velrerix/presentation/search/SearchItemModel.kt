/*
 * Wraps one SearchQuery so a list row's binding can read it.
 */
package br.com.velrerix.presentation.search

import search.SearchQuery

class SearchItemModel(
    val entity: SearchQuery,
)
