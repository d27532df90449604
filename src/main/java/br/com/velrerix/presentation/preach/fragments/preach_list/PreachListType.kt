/*
 * Each entry carries the string resource of its list title; the two related entries share one
 * title and differ only by type.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import androidx.annotation.StringRes
import br.com.velrerix.R.string as StringIds

/** The kind of preach list: the preaches of a series, those related to it, or the home's. */
enum class PreachListType(@StringRes val titleResourceId: Int) {
    PREACHES_INSIDE_SERIES(StringIds.preach_list_inside_series),
    RELATED_LIST_INSIDE_SERIES(StringIds.preach_list_related),
    RELATED_LIST(StringIds.preach_list_related),
    HOME_PREACHES(StringIds.preach_list_home),
}
