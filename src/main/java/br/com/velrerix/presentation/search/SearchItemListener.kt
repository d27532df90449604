/*
 * A single callback that receives the SearchQuery behind the tapped entry.
 */
package br.com.velrerix.presentation.search

import search.SearchQuery

/**
 * Told which past search the user tapped.
 */
interface SearchItemListener {
    fun onItemSelected(item: SearchQuery)
}
