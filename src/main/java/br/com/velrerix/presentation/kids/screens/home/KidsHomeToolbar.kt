/*
 * Shows the app bar with the kids title, and its back action forwards to OnBackPressedDispatcher,
 * so any registered back callbacks run first.
 */
package br.com.velrerix.presentation.kids.screens.home

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ui.appbar.AppBar
import br.com.velrerix.R

@Composable
internal fun KidsHomeToolbar(backPressedDispatcher: OnBackPressedDispatcher) {
    AppBar(title = stringResource(id = R.string.kids_toolbar_title), onBackPressed = { backPressedDispatcher.onBackPressed() })
}
