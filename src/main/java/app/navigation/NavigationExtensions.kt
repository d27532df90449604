package app.navigation

import androidx.navigation.NavHostController

/**
 * Navigates to route after popping entries above popUpToRoute, which itself stays on the stack.
 */
fun NavHostController.navigateWithPopUp(popUpToRoute: String?, route: String) {
    this.navigate(route) {
        popUpTo(popUpToRoute ?: "") {
            inclusive = false
        }
    }
}
