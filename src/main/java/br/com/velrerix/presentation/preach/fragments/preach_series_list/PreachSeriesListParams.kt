/*
 * Turns a list type into the flags the series list view model reads. Only type and category are
 * parcelled; the flags are recomputed from type on each read.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.os.Parcelable
import br.com.velrerix.domain.model.preach.PreachCategory
import kotlinx.parcelize.Parcelize

/**
 * Which series a list shows: a home section asks the server for the recently played, recently
 * added or most popular ones; a category list filters by its category; the search loads only
 * when asked.
 */
@Parcelize
data class PreachSeriesListParams(
    val type: PreachSeriesListType,
    val category: PreachCategory? = null,
) : Parcelable {
    /**
     * True or null, never false: RECENT_PLAYED gives true here and null in the other two show
     * flags.
     */
    val showActive get() = (type == PreachSeriesListType.RECENT_PLAYED).takeIf { it }

    val showInactive get() = (type == PreachSeriesListType.RECENT_ADDED).takeIf { it }

    val showFeatured get() = (type == PreachSeriesListType.MOST_POPULAR).takeIf { it }

    val filterByCategory get() = type == PreachSeriesListType.CATEGORY

    val loadOnInit get() = type != PreachSeriesListType.SEARCH && type != PreachSeriesListType.SMALL_GROUP_SELECTION

    val loadSmallGroups get() = type == PreachSeriesListType.SMALL_GROUP_SELECTION
}
