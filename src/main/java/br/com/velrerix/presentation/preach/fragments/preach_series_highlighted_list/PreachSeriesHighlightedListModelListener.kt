/*
 * The highlighted preach list's host: a flag the list reads, and a handler for a clicked preach
 * with its position and key.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import br.com.velrerix.domain.model.preach.Preach

/** What a highlighted preach row hands its clicks to, and how the list shows exclusive content. */
interface PreachSeriesHighlightedListModelListener {
    val displayModel: Boolean

    fun onItemClick(preach: Preach, position: Int, key: Int)
}
