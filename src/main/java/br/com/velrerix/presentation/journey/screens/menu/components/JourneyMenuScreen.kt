/*
 * Entry screen of the journey flow: a title bar and two buttons that navigate to the member's
 * trails and to the trails open to start.
 */
package br.com.velrerix.presentation.journey.screens.menu.components

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.journey.navigation.JourneyRoute
import app.ui.screens.TitleBar
import br.com.velrerix.R.string as StringIds
import buttons.PrimaryButton
import theme.AppThemeValues

/**
 * The journey's start: the member's own trails, or the trails open to start.
 */
@Composable
fun JourneyMenuScreen(navController: NavHostController, onBackPressedDispatcher: OnBackPressedDispatcher) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Back goes through the activity's dispatcher, running its registered back callbacks,
        // rather than popping the nav stack.
        TitleBar(stringResource(StringIds.journey_title), { onBackPressedDispatcher.onBackPressed() })
        Column(
            modifier = Modifier.padding(AppThemeValues.spacing.content),
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.spacing.content),
        ) {
            // Navigates by the route string; the detail screen later pops back up to this menu's
            // route, so the menu stays beneath the trail screens.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                stringResource(StringIds.journey_my_trails),
                { navController.navigate(JourneyRoute.MyJourney.route) },
                AppThemeValues.colors.primaryMain,
                AppThemeValues.spacing.button,
            )
            // The list of available trails opens here, and its detail leads on to the started
            // trail.
            PrimaryButton(
                Modifier.fillMaxWidth(),
                stringResource(StringIds.journey_available_trails),
                { navController.navigate(JourneyRoute.AvailableJourney.route) },
                AppThemeValues.colors.primaryMain,
                AppThemeValues.spacing.button,
            )
        }
    }
}
