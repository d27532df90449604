/*
 * Gives a filter request its display text: a category's own title, or else the string resource for
 * its filter type.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.content.Context
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachCategory
import filter.NavigationRequest

/** What a filter is called on the filter screen and on the search's filter chips. */
fun NavigationRequest.label(context: Context): String = (category as? PreachCategory)?.title ?: context.getString(
    when (filterType) {
        // The when is an expression with no else branch, so every FilterType value must have a
        // label here for the code to compile.
        FilterType.AUDIO -> StringIds.preach_filter_audio
        FilterType.TEXT -> StringIds.preach_filter_text
        FilterType.VIDEO -> StringIds.preach_filter_video
        FilterType.PREACH -> StringIds.preach_filter_preach
        FilterType.PREACH_SERIES -> StringIds.preach_filter_preach_series
        FilterType.LAST_MONTH -> StringIds.preach_filter_last_month
        FilterType.THIS_MONTH -> StringIds.preach_filter_this_month
        FilterType.THIS_WEEK -> StringIds.preach_filter_this_week
        FilterType.ALL_DATES -> StringIds.preach_filter_all_dates
        // Used only when the request's category is not a PreachCategory.
        FilterType.CATEGORY -> StringIds.preach_filter_category
    }
)
