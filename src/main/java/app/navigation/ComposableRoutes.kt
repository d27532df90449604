/*
 * Adds a NavGraphBuilder.composable overload that registers a destination like the
 * navigation-compose one, but always with the app's enter, exit, popEnter and popExit animations;
 * route, arguments, deep links and content are passed through unchanged.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as navComposable
import app.animation.enter
import app.animation.exit
import app.animation.popEnter
import app.animation.popExit

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The library function is called through its alias navComposable, since this file's function
    // shares the name composable.
    navComposable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = {
            enter()
        },
        exitTransition = {
            exit()
        },
        popEnterTransition = {
            popEnter()
        },
        popExitTransition = {
            popExit()
        },
        content = content
    )
}
