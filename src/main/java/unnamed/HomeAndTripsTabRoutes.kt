package unnamed

import androidx.navigation.NavOptionsBuilder

// Project code that no file holds, written from its callers.

/**
 * navigate's option blocks that StartupNavigationLambda reads for Trips_screen and Login_Screen
 * (in both its variants). No file holds these
 * classes or what their blocks set, so the blocks set nothing (the route is pushed as navigate does
 * without options), as RouteOptionsLambda.homeOptions.
 */
object HomeNavigationRoutes {
    @JvmField val tripsDestination: (NavOptionsBuilder) -> Unit = { }
    @JvmField val loginDestination: (NavOptionsBuilder) -> Unit = { }
}
