/*
 * Registers the journey destinations on a navigation graph, each built from a JourneyRoute entry.
 * Every screen gets the shared NavHostController for onward navigation, and every screen except
 * the menu gets a ViewModel from Koin. The available-trail detail receives its trail as a
 * saved-state value stored under the route's argumentKey. The my-trail detail parses its id from a
 * route path argument, so these builders must be registered on the graph before anything navigates
 * to their routes.
 */
package app.journey.navigation

import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import app.navigation.composable

import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import br.com.velrerix.presentation.journey.screens.available_journey.AvailableJourneyViewModel
import br.com.velrerix.presentation.journey.screens.available_journey.components.AvailableJourneyScreen
import br.com.velrerix.presentation.journey.screens.available_journey_detail.AvailableJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.available_journey_detail.components.AvailableJourneyDetailScreen
import br.com.velrerix.presentation.journey.screens.menu.components.JourneyMenuScreen
import br.com.velrerix.presentation.journey.screens.my_journey.MyJourneyViewModel
import br.com.velrerix.presentation.journey.screens.my_journey.components.MyJourneyScreen
import br.com.velrerix.presentation.journey.screens.my_journey_detail.MyJourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.my_journey_detail.components.MyJourneyDetailScreen

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

fun NavGraphBuilder.addJourneyMenuRoute(
    navController: NavHostController,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) {
    composable(route = JourneyRoute.JourneyMenu.route) {
        // The menu gets no ViewModel; it receives the back-press dispatcher passed to this builder
        // along with the controller.
        JourneyMenuScreen(navController, onBackPressedDispatcher)
    }
}

fun NavGraphBuilder.addAvailableJourneyRoute(navController: NavHostController) {
    composable(route = JourneyRoute.AvailableJourney.route) {
        val viewModel = koinViewModel<AvailableJourneyViewModel>()

        AvailableJourneyScreen(
            navController = navController,
            viewModel = viewModel,
        )
    }
}

fun NavGraphBuilder.addAvailableJourneyDetailRoute(navController: NavHostController) {
    composable(route = JourneyRoute.AvailableJourneyDetail.route) {
        // The parameters block supplies the values Koin hands to the ViewModel definition. The
        // trail is read from the controller's current back stack entry, not from the entry this
        // lambda receives, and a missing value reaches the ViewModel as null.
        val viewModel = koinViewModel<AvailableJourneyDetailViewModel> {
            // Trail handed over through this entry's saved state (NavRoute.setResultAndNavigate)
            val defaultAvailableTrail = navController.currentBackStackEntry?.savedStateHandle?.get<AvailableJourneyTrail?>(
                JourneyRoute.AvailableJourneyDetail.argumentKey,
            )

            parametersOf(defaultAvailableTrail)
        }

        AvailableJourneyDetailScreen(navController, viewModel)
    }
}

fun NavGraphBuilder.addMyJourneyRoute(navController: NavHostController) {
    composable(route = JourneyRoute.MyJourney.route) {
        val viewModel = koinViewModel<MyJourneyViewModel>()

        MyJourneyScreen(navController, viewModel)
    }
}

fun NavGraphBuilder.addMyJourneyDetailRoute(navController: NavHostController) {
    // navRoute is the MyJourneyDetail entry, whose route template holds the
    // {my_journey_detail_key} placeholder that the argument declared below fills.
    val navRoute = JourneyRoute.MyJourneyDetail

    composable(
        route = navRoute.route,
        arguments = listOf(
            navArgument(navRoute.argumentKey) {
                // The id travels as a string and is converted to a Long when the destination is
                // built.
                type = NavType.StringType
                nullable = true
            },
        ),
    ) { backStackEntry ->
        val myTrailId = backStackEntry.arguments?.getString(JourneyRoute.MyJourneyDetail.argumentKey)?.toLong() ?: 0L
        val viewModel = koinViewModel<MyJourneyDetailViewModel> {
            // Passes the parsed id, or the 0L fallback, to the Koin definition of the detail
            // ViewModel.
            parametersOf(myTrailId)
        }

        MyJourneyDetailScreen(navController, viewModel)
    }
}
