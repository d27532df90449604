/*
 * Shows the multi-action floating button, reading the expanded or collapsed state from the shared
 * MutableState and writing every change back into it, so the screen's click handlers see the same
 * value.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.velrerix.presentation.base.compose.widgets.multi_fab.MultiFloatingState
import app.talrilio.TalriLioItem
import app.talrilio.MultiFloatingActionButton

@Composable
internal fun KidsHomeFabContent(items: List<TalriLioItem>, floatingState: MutableState<MultiFloatingState>) {
    MultiFloatingActionButton(
        multiFloatingState = floatingState.value,
        onTalriLioStateChange = { newValue -> floatingState.value = newValue },
        items = items
    )
}
