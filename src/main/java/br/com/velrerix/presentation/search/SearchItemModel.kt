package br.com.velrerix.presentation.search

import entity.SearchQuery

/**
 * Wraps one search entry so a row layout can bind to it.
 */
class SearchItemModel(
    val entity: SearchQuery,
)
