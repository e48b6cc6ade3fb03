package unnamed

import androidx.navigation.NavController

/** Handles navigation clicks for various screen elements. */
class NavigationClickHandler(
        private val navigator: NavController,
        private val index: Int
) : () -> Unit {

    /** Runs the navigation action selected by [index]. */
    override fun invoke() {
        // The index selects one fixed action per call site. Indices 0 to 24 are mapped explicitly,
        // and any other value, including a negative one, opens the contact us screen.
        when (index) {
            0 -> navigator.popBackStack()
            1 -> navigator.navigate("Cart_screen") // Navigates to the cart screen.
            2 -> navigator.popBackStack()
            // The verify_traveller placeholder is replaced with "true", so the route becomes
            // "Profile_verification_screen/true". The navigation options come from
            // AppNavGraphBuilder.payNowPopUpA.
            3 ->
                    navigator.navigate(
                            StringReplacer.replace( // Fills in the verify_traveller argument.
                                    "Profile_verification_screen/{verify_traveller}", // Base route for profile verification.
                                    "{verify_traveller}", // Placeholder to be replaced.
                                    "true" // Replacement value.
                            ),
                            AppNavGraphBuilder.payNowPopUpA, // Navigation options.
                    )
            // Unlike index 21, this goes to the trips screen with the payNowPopUpB options rather
            // than the plain route.
            4 ->
                    navigator.navigate(
                            "Trips_screen", // Base route for trips screen.
                            AppNavGraphBuilder.payNowPopUpB // Navigation options.
                    )
            // This is the same home route as index 21, but it carries the eventScanDeepLink
            // options, so the two indices are not interchangeable.
            5 ->
                    navigator.navigate(
                            "Home_screen", // Base route for the home screen.
                            AppNavGraphBuilder.eventScanDeepLink // Navigation options.
                    )
            6 -> navigator.popBackStack()
            7 -> navigator.popBackStack()
            8 -> navigator.popBackStack()
            9 -> navigator.navigate("Cart_screen") // Navigates to the cart screen.
            10 -> navigator.popBackStack()
            11 -> navigator.popBackStack()
            12 -> navigator.navigate("Event_Scan_ticket_Screen") // Navigates to the event scan ticket screen.
            13 -> navigator.navigate("Event_attendees_screen") // Navigates to the event attendees screen.
            14 -> navigator.popBackStack()
            15 -> navigator.popBackStack()
            16 -> navigator.navigate("All_packages_screen") // Navigates to the all packages screen.
            17 -> navigator.popBackStack()
            18 -> navigator.popBackStack()
            19 -> navigator.popBackStack()
            20 -> navigator.popBackStack()
            21 -> navigator.navigate("Home_screen") // Navigates to the home screen.
            // This builds the same route as index 3 but uses
            // NavigationBlock.verifyTravellerOptions, so only the navigation options differ
            // between the two.
            22 ->
                    navigator.navigate(
                            StringReplacer.replace( // Fills in the verify_traveller argument.
                                    "Profile_verification_screen/{verify_traveller}", // Base route for profile verification.
                                    "{verify_traveller}", // Placeholder to be replaced.
                                    "true" // Replacement value.
                            ),
                            NavigationBlock.verifyTravellerOptions, // Navigation options.
                    )
            23 -> navigator.popBackStack()
            24 -> navigator.popBackStack()
            else -> navigator.navigate("Contact_us_screen") // Default action navigates to the contact us screen.
        }
    }
}
