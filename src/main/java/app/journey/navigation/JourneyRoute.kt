/*
 * Lists the journey destinations as a sealed set of objects, each pairing a navigation route
 * string with the key under which its argument or saved-state value is stored.
 */
package app.journey.navigation

import app.navigation.NavRoute

sealed class JourneyRoute(route: String, argumentKey: String) : NavRoute(route, argumentKey) {
    data object JourneyMenu : JourneyRoute(route = "journey_menu", argumentKey = "journey_menu")
    data object AvailableJourney : JourneyRoute(route = "available_journey", argumentKey = "available_journey")
    data object AvailableJourneyDetail : JourneyRoute(
        route = "available_journey_detail",
        argumentKey = "available_journey_detail",
    )

    data object MyJourney : JourneyRoute(route = "my_journey", argumentKey = "my_journey")
    /**
     * Only this route has a path placeholder, and its name matches argumentKey so the nav graph
     * can read the id back from the entry's arguments.
     */
    data object MyJourneyDetail : JourneyRoute(
        route = "my_journey_detail/{my_journey_detail_key}",
        argumentKey = "my_journey_detail_key",
    )
}
