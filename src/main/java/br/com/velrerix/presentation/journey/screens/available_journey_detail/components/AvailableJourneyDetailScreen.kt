/*
 * Shows a trail's description and a start button, and moves to the member's trail once it has
 * started. The button calls start. While Processing a spinner replaces the button, and an Error
 * shows its message above it so the member can try again.
 */
package br.com.velrerix.presentation.journey.screens.available_journey_detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.journey.navigation.JourneyRoute
import app.ui.ProcessingState
import app.ui.screens.TitleBar
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import buttons.PrimaryButton
import theme.AppThemeValues

/**
 * A trail open to start; once started the member goes on to its steps.
 */
@Composable
fun AvailableJourneyDetailScreen(navController: NavHostController, viewModel: AvailableJourneyDetailViewModel) {
    val state by viewModel.state.collectAsState()
    // Keyed on the state, so it runs again on each change and navigates only when the state is
    // Processed.
    LaunchedEffect(state) {
        (state as? ProcessingState.Processed)?.let {
            // The started trail's id builds the path of its detail route.
            navController.navigate(JourneyRoute.MyJourneyDetail.createPath(it.data.id)) {
                // Pops back to the journey menu, which stays on the stack, so back from the
                // started trail returns to the menu rather than to this screen.
                popUpTo(JourneyRoute.JourneyMenu.route)
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // A missing trail leaves the title and the description empty.
        TitleBar(viewModel.trail?.name.orEmpty(), { navController.popBackStack() })
        Column(
            modifier = Modifier.padding(AppThemeValues.spacing.content),
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.content),
        ) {
            Text(viewModel.trail?.description.orEmpty())
            when (val current = state) {
                is ProcessingState.Processing -> CircularProgressIndicator()
                else -> {
                    if (current is ProcessingState.Error) Text(current.message)
                    PrimaryButton(
                        Modifier.fillMaxWidth(),
                        stringResource(StringIds.journey_start),
                        { viewModel.start() },
                        AppThemeValues.colors.primaryMain,
                        AppThemeValues.spacing.button,
                    )
                }
            }
        }
    }
}
