/*
 * Lists the member's started trails from the view model's state and opens one on tap. The screen
 * only reads the state flow. Processed draws one clickable row per trail, Error shows the message
 * centered, and anything else shows a spinner. Back on the title bar pops the navigation stack.
 */
package br.com.velrerix.presentation.journey.screens.my_journey.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.journey.navigation.JourneyRoute
import app.ui.ProcessingState
import app.ui.screens.TitleBar
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import theme.AppThemeValues

/**
 * The member's trails with how far each has gone; a tap opens the trail's steps.
 */
@Composable
fun MyJourneyScreen(navController: NavHostController, viewModel: MyJourneyViewModel) {
    // collectAsState recomposes the screen on every new value of the view model's state, so the
    // branches below follow the load as it finishes or fails.
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        TitleBar(stringResource(StringIds.journey_my_trails), { navController.popBackStack() })
        Box(modifier = Modifier.fillMaxSize().padding(AppThemeValues.spacing.content)) {
            // Idle and Processing both fall to the else branch, so the spinner also shows before
            // the first load has started.
            when (val current = state) {
                is ProcessingState.Processed -> LazyColumn {
                    // Each row navigates to the detail route built from the item's own id. The
                    // nested trail object only supplies the name shown.
                    items(current.data) { trail ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { navController.navigate(JourneyRoute.MyJourneyDetail.createPath(trail.id)) }
                                .padding(AppThemeValues.spacing.content),
                        ) {
                            // A missing nested trail or name shows an empty heading rather than
                            // failing.
                            Text(trail.trail?.name.orEmpty(), style = AppThemeValues.typography.heading.heading4)
                            Text(stringResource(StringIds.journey_completion, trail.completionPercentage))
                        }
                    }
                }
                is ProcessingState.Error -> Text(current.message, modifier = Modifier.align(Alignment.Center))
                else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
