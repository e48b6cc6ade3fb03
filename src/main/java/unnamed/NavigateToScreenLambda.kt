package unnamed

import androidx.navigation.NavController

// Navigates to "<screen>/<route>" for the given kind; any other kind navigates to the route itself
internal class NavigateToScreenLambda(
    private val controller: NavController,
    private val route: String,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 to 6 each prefix the route with a fixed screen path. Any other kind navigates to
        // the route itself with the splash route's options.
        when (kind) {
            0 -> controller.navigate("affiliate_events/" + route)
            1 -> controller.navigate("business_stays_screen/" + route)
            2 -> controller.navigate("business_experience_screen/" + route)
            3 -> controller.navigate("business_packages_screen/" + route)
            4 -> controller.navigate("business_events_screen/" + route)
            5 -> controller.navigate("business_day_trips_screen/" + route)
            6 -> controller.navigate("business_special_offers_screen/" + route)
            else -> controller.navigate(route, NavGraphRouteConfigurator.navigateSplashRoute)
        }
    }
}
