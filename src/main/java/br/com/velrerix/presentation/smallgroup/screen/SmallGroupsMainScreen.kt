/*
 * Draws the small groups screen from SmallGroupsViewModel's state: a title bar whose back arrow
 * goes to the given dispatcher, and below it the group cards once loaded, an error text with a
 * retry button on failure, and a spinner otherwise. Each card forwards its tap to onGroupClick,
 * which puts the state back to Processing, so the list gives way to the spinner until the refresh
 * ends.
 */
package br.com.velrerix.presentation.smallgroup.screen

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.ProcessingState
import app.ui.screens.TitleBar
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.smallgroup.screen.components.drawGroupCard
import org.koin.androidx.viewmodel.ext.android.getViewModel
import theme.AppThemeValues

/**
 * The small groups: the user's own (approved or waiting) and those still free to join; a tap on a
 * card joins or leaves the group.
 */
@Composable
fun SmallGroupsMainScreen(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    viewModel: SmallGroupsViewModel = (LocalContext.current as ComponentActivity).getViewModel(),
) {
    // collectAsState recomposes on every new state. The view model comes by default from the
    // hosting activity, so LocalContext must be a ComponentActivity.
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        TitleBar(stringResource(StringIds.small_groups_title), { onBackPressedDispatcher.onBackPressed() })
        Box(modifier = Modifier.fillMaxSize().padding(AppThemeValues.spacing.content)) {
            // Binding the state to a local lets the smart cast to Processed or Error hold inside
            // each branch.
            when (val current = state) {
                is ProcessingState.Processed -> LazyColumn(verticalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.content)) {
                    items(current.data) { item ->
                        drawGroupCard(
                            modifier = Modifier.fillMaxWidth(),
                            title = item.group.name.orEmpty(),
                            description = item.group.description.orEmpty(),
                            onClick = { viewModel.onGroupClick(item) },
                            groupState = item.state,
                        )
                    }
                }
                is ProcessingState.Error -> Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // An empty message falls back to the generic connection text; retry runs the
                    // full reload.
                    Text(current.message.ifEmpty { stringResource(StringIds.error_internet_generic) })
                    TextButton(onClick = { viewModel.load() }) { Text(stringResource(StringIds.label_try_again)) }
                }
                else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
