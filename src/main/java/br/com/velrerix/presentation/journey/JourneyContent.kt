package br.com.velrerix.presentation.journey

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import br.com.velrerix.presentation.base.extensions.setupEdgeToEdge
import app.journey.navigation.JourneyNavGraph
import app.journey.navigation.JourneyRoute

class JourneyContent(private val activity: JourneyActivity) {

    @Composable
    fun Content() {
        // Called on every recomposition of Content, not only once.
        activity.setupEdgeToEdge()
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = JourneyRoute.JourneyMenuRoute.route,
        ) {
            // Only the menu route gets the activity's back dispatcher, letting back from the start
            // destination leave the activity.
            JourneyNavGraph.addJourneyMenuRoute(this, navController, activity.onBackPressedDispatcher)
            JourneyNavGraph.addMyJourneyRoute(this, navController)
            JourneyNavGraph.addMyJourneyDetailRoute(this, navController)
            JourneyNavGraph.addAvailableJourneyRoute(this, navController)
            JourneyNavGraph.addAvailableJourneyDetailRoute(this, navController)
        }
    }
}
