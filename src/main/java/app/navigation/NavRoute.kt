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
     * Navigates, then stores the result under argumentKey on the entry navigated to, where the
     * next screen reads it from its own (current) back stack entry.
     */
    fun setResultAndNavigate(navHostController: NavHostController, result: Any?) {
        navigate(navHostController)

        navHostController.currentBackStackEntry?.savedStateHandle?.set(
            key = argumentKey,
            value = result
        )
    }

    fun setResultListAndNavigate(navHostController: NavHostController, result: List<Any>?) {
        navigate(navHostController)

        navHostController.currentBackStackEntry?.savedStateHandle?.set(
            key = argumentKey,
            value = result
        )
    }

    /**
     * Replaces "{argumentKey}" in the route, e.g. "event/{id}" with 5 gives "event/5"; null
     * becomes "null".
     */
    fun createPath(path: Any?): String {
        return route.replace("{${argumentKey}}", path.toString())
    }
}
