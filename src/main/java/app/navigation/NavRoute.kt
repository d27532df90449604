package app.navigation

import androidx.navigation.NavHostController

abstract class NavRoute(val route: String, val argumentKey: String) {
    /**
     * Navigates to this route and clears the stack up to popUpToRoute, including that entry.
     */
    fun backToScreen(navHostController: NavHostController, popUpToRoute: String? = navHostController.graph.startDestinationRoute) {
        navHostController.navigate(route) {
            // A null start destination falls back to an empty route name.
            popUpTo(popUpToRoute ?: "") {
                inclusive = true
            }
        }
    }

    fun navigate(navHostController: NavHostController) {
        navHostController.navigate(route)
    }

    /**
     * Stores the result on the current entry under argumentKey before navigating, so the next
     * screen can read it.
     */
    fun setResultAndNavigate(navHostController: NavHostController, result: Any?) {
        navHostController.currentBackStackEntry?.savedStateHandle?.set(
            key = argumentKey,
            value = result
        )

        navigate(navHostController)
    }

    fun setResultListAndNavigate(navHostController: NavHostController, result: List<Any>?) {
        navHostController.currentBackStackEntry?.savedStateHandle?.set(
            key = argumentKey,
            value = result
        )

        navigate(navHostController)
    }

    /**
     * Replaces "{argumentKey}" in the route, e.g. "event/{id}" with 5 gives "event/5"; null
     * becomes "null".
     */
    fun createPath(path: Any?): String {
        return route.replace("{${argumentKey}}", path.toString())
    }
}
