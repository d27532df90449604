/*
 * Registers the home screen as an animated destination in a navigation graph, with one optional
 * string argument under the route's argument key. It builds the screen with a view model from Koin
 * and passes the given dispatcher and activity straight through.
 */
package app.calrotro.nav

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.HomeScreen
import br.com.velrerix.presentation.feeling.feeling_history.screens.home.CalroTroViewModel
import app.navigation.composable as animatedComposable
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.addCalroTroScreen(
    onBackPressedDispatcher: OnBackPressedDispatcher,
    activity: Activity,
) {
    animatedComposable(
        route = CalroTroRoute.Home.route,
        arguments = listOf(
            navArgument(CalroTroRoute.Home.argumentKey) { configureHomeArgument(this) },
        ),
    ) {
        // Requested inside the content lambda, so the lookup happens when the destination is
        // composed, not when the graph is built.
        val calroTroViewModel: CalroTroViewModel = koinViewModel()

        HomeScreen(
            backPressedDispatcher = onBackPressedDispatcher,
            activity = activity,
            viewModel = calroTroViewModel,
        )
    }
}

/**
 * The argument is not in the route's pattern, so it is nullable: the route starts with none.
 */
private fun configureHomeArgument(navArgumentBuilder: NavArgumentBuilder) {
    with(navArgumentBuilder) {
        type = NavType.StringType
        nullable = true
    }
}
