/*
 * Each series list type, with the string resource of its section title.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import androidx.annotation.StringRes
import br.com.velrerix.R.string as StringIds

/** The kind of series list a section of the preach home (or the search, or a category) shows. */
enum class PreachSeriesListType(@StringRes val titleResourceId: Int) {
    RECENT_PLAYED(StringIds.preach_series_list_recent_played),
    RECENT_ADDED(StringIds.preach_series_list_recent_added),
    MOST_POPULAR(StringIds.preach_series_list_most_popular),
    /**
     * Not loaded at start; its list loads for the small group the fragment receives.
     */
    SMALL_GROUP_SELECTION(StringIds.preach_series_list_small_group),
    CATEGORY(StringIds.preach_series_list_category),
    SEARCH(StringIds.preach_series_list_search),
}
