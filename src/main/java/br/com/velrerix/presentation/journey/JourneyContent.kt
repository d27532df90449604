/*
 * Builds the journey navigation graph in Compose. A NavHost starts at the journey menu route and
 * holds the menu, my-journey and available-journey list and detail screens, all sharing one
 * controller.
 */
package br.com.velrerix.presentation.journey

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.base.extensions.setupEdgeToEdge
import app.journey.navigation.addAvailableJourneyDetailRoute
import app.journey.navigation.addAvailableJourneyRoute
import app.journey.navigation.addJourneyMenuRoute
import app.journey.navigation.addMyJourneyDetailRoute
import app.journey.navigation.addMyJourneyRoute
import app.journey.navigation.JourneyRoute

class JourneyContent(private val activity: JourneyActivity) {

    @Composable
    fun Content() {
        activity.setupEdgeToEdge()
        // rememberNavController keeps the same controller and back stack across recompositions.
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = JourneyRoute.JourneyMenu.route,
        ) {
            // Only the menu route also receives the activity's back dispatcher. The other routes
            // navigate through the controller alone.
            addJourneyMenuRoute(navController, activity.onBackPressedDispatcher)
            addMyJourneyRoute(navController)
            addMyJourneyDetailRoute(navController)
            addAvailableJourneyRoute(navController)
            addAvailableJourneyDetailRoute(navController)
        }
    }
}
