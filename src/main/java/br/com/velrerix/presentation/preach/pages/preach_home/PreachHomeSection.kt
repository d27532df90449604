/*
 * Pairs a container view id with the fragment shown in it, and lists the home screen's sections.
 * getSections builds five sections in a fixed order: a highlighted list followed by four series
 * lists that differ only in their list type.
 */
package br.com.velrerix.presentation.preach.pages.preach_home

import androidx.fragment.app.Fragment
import br.com.velrerix.R
import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListParams
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType

/**
 * The getters return both values unchanged, so a caller places getFragment into the view found by
 * getSectionId.
 */
class PreachHomeSection(private val sectionId: Int, private val fragment: Fragment) {
    fun getFragment(): Fragment = fragment

    fun getSectionId(): Int = sectionId

    companion object {
        /**
         * Creates new fragment instances on each call, so two calls never share a fragment;
         * callers receive the sections in the order listed.
         */
        fun getSections(): List<PreachHomeSection> {
            return listOf(
                PreachHomeSection(
                    R.id.preach_home_highlighted_fragment, PreachSeriesHighlightedListFragment()
                ),
                PreachHomeSection(
                    R.id.preach_home_recent_played_fragment, PreachSeriesListFragment.newInstance(
                        PreachSeriesListParams(PreachSeriesListType.RECENT_PLAYED)
                    )
                ),
                PreachHomeSection(
                    R.id.preach_home_small_group_selection_fragment, PreachSeriesListFragment.newInstance(
                        PreachSeriesListParams(PreachSeriesListType.SMALL_GROUP_SELECTION)
                    )
                ),
                PreachHomeSection(
                    R.id.preach_home_more_popular_fragment, PreachSeriesListFragment.newInstance(
                        PreachSeriesListParams(PreachSeriesListType.MOST_POPULAR)
                    )
                ),
                PreachHomeSection(
                    R.id.preach_home_recent_added_fragment, PreachSeriesListFragment.newInstance(
                        PreachSeriesListParams(PreachSeriesListType.RECENT_ADDED)
                    )
                )
            )
        }
    }
}
