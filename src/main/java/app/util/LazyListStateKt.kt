/*
 * Reports whether the last item of a lazy list is visible; an empty list gives false.
 */
package app.util

import androidx.compose.foundation.lazy.LazyListState

fun LazyListState.isLastItemVisible(): Boolean {
    val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
    return lastItem != null && lastItem.index == layoutInfo.totalItemsCount - 1
}
