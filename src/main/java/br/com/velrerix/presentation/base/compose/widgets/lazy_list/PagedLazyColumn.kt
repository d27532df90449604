/*
 * The list state is remembered across recompositions, and an end-of-list flag is derived from its
 * layout info, so readers recompose only when that Boolean changes. A keyed effect turns the flag
 * into onLoadMore calls while no load is running. During a load, one spinner row is added after
 * the caller's items.
 */
package br.com.velrerix.presentation.base.compose.widgets.lazy_list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A lazy column that asks for the next page when its last item comes into view, and shows a
 * spinner below the items while [state] (loading more) is true.
 */
@Composable
fun PagedLazyColumn(
    modifier: Modifier = Modifier,
    state: Boolean,
    onLoadMore: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    val listState = rememberLazyListState()
    val atEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With 20 items and index 19 in view, 19 >= 19 gives true. An empty list has no
            // visible item, so it never asks for more.
            last != null && last.index >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Because both values are keys, the effect runs again when a load ends with the end still in
    // view, so a short page is followed by another request.
    LaunchedEffect(atEnd, state) {
        if (atEnd && !state) onLoadMore()
    }
    LazyColumn(modifier = modifier, state = listState) {
        content()
        if (state) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
