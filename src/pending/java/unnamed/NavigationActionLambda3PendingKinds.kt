package unnamed

import androidx.navigation.NavController

/**
 * The kinds of [NavigationActionLambda3] that navigate with option blocks no file holds
 * (`BookingNavOptions.cartFromOffer`, `homeFromCart`, `homeAfterCart`, `homeFromPackage`;
 * `TravellerNavOptions.verification`, `trips`, `homeFromTrips`, `homeFromDayTrip`: each matches more
 * than one of the nav graph's option blocks). Nothing in the build makes these kinds. They wait here as
 * the first commit wrote them and go back into [NavigationActionLambda3] when those are in.
 */
class NavigationActionLambda3PendingKinds(
    val navigator: NavController,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Cart and Home routes use fixed navigation options per source screen, so the back
            // stack differs from a plain navigate to the same route.
            3 -> navigator.navigate("Cart_screen", BookingNavOptions.cartFromOffer)
            7 -> navigator.navigate("Home_screen", BookingNavOptions.homeFromCart)
            8 -> navigator.navigate("Home_screen", BookingNavOptions.homeAfterCart)
            18 -> navigator.navigate("Home_screen", BookingNavOptions.homeFromPackage)
            22 -> {
                // The placeholder is replaced in place, giving "Profile_verification_screen/true".
                val route = "Profile_verification_screen/{verify_traveller}".replace("{verify_traveller}", "true")
                navigator.navigate(route, TravellerNavOptions.verification)
            }
            23 -> navigator.navigate("Trips_screen", TravellerNavOptions.trips)
            24 -> navigator.navigate("Home_screen", TravellerNavOptions.homeFromTrips)
            28 -> navigator.navigate("Home_screen", TravellerNavOptions.homeFromDayTrip)
        }
    }
}
