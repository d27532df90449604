/*
 * Sealed route with a single Home entry that uses one string as both route and argument key.
 */
package app.calrotro.nav

import app.navigation.NavRoute

sealed class CalroTroRoute(
    route: String,
    argumentKey: String,
) : NavRoute(route, argumentKey) {
    object Home : CalroTroRoute("feeling_history_home", "feeling_history_home")
}
