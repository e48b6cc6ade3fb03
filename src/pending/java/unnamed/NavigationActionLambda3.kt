package unnamed

class NavigationActionLambda3(
    val navigator: NavigationController,
    val kind: Int
) : Function0<Unit> {
    /**
     * Unknown kinds fall back to navigating back rather than throwing.
     */
    override fun invoke() {
        when (kind) {
            0 -> navigator.navigate("Special_offer_add_to_Cart")
            1 -> navigator.navigate("Special_offer_details_maps_screen")
            2 -> navigator.navigateBack()
            // Cart and Home routes use fixed navigation options per source screen, so the back
            // stack differs from a plain navigate to the same route.
            3 -> navigator.navigateWithOptions("Cart_screen", BookingNavOptions.cartFromOffer)
            4 -> navigator.navigateBack()
            5 -> navigator.navigate("Cart_screen")
            6 -> navigator.navigateBack()
            7 -> navigator.navigateWithOptions("Home_screen", BookingNavOptions.homeFromCart)
            8 -> navigator.navigateWithOptions("Home_screen", BookingNavOptions.homeAfterCart)
            9 -> navigator.navigate("All_packages_screen")
            10 -> navigator.navigate("All_events_screen")
            11 -> navigator.navigate("All_day_trips_screen")
            12 -> navigator.navigate("Cart_screen")
            13 -> navigator.navigateBack()
            14 -> navigator.navigateBack()
            15 -> navigator.navigateBack()
            16 -> navigator.navigate("Package_book_now_screen")
            17 -> navigator.navigate("Package_add_to_cart_Screen")
            18 -> navigator.navigateWithOptions("Home_screen", BookingNavOptions.homeFromPackage)
            19 -> navigator.navigateBack()
            20 -> navigator.navigate("Cart_screen")
            21 -> navigator.navigateBack()
            22 -> {
                // The placeholder is replaced in place, giving "Profile_verification_screen/true".
                val route = "Profile_verification_screen/{verify_traveller}".replace("{verify_traveller}", "true")
                navigator.navigateWithOptions(route, TravellerNavOptions.verification)
            }
            23 -> navigator.navigateWithOptions("Trips_screen", TravellerNavOptions.trips)
            24 -> navigator.navigateWithOptions("Home_screen", TravellerNavOptions.homeFromTrips)
            25 -> navigator.navigateBack()
            26 -> navigator.navigate("Day_trip_add_to_cart_screen")
            27 -> navigator.navigate("Day_trip_pay_now_screen")
            28 -> navigator.navigateWithOptions("Home_screen", TravellerNavOptions.homeFromDayTrip)
            else -> navigator.navigateBack()
        }
    }
}
