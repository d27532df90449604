/*
 * PreachListFragment implements it with displayModel set to true and passes itself to
 * PreachListAdapter.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import br.com.velrerix.domain.model.preach.Preach

/** What a preach row hands its clicks to, and how the list shows exclusive content. */
interface PreachSeriesListModelListener {
    val displayModel: Boolean

    fun onItemClick(preach: Preach, position: Int)
}
