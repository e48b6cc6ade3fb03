/*
 * Maps a numeric kind to one navigation step on the given NavController: either navigate with a
 * fixed route name or navigateBack. Several kinds share a route, such as 5, 12 and 20, which all
 * go to Cart_screen.
 */
package unnamed

import androidx.navigation.NavController

class NavigationActionLambda3(
    val navigator: NavController,
    val kind: Int
) : Function0<Unit> {
    /**
     * Unknown kinds fall back to navigating back rather than throwing.
     * (Kinds 3, 7, 8, 18, 22 to 24 and 28 wait in the pending NavigationActionLambda3PendingKinds.kt.)
     */
    override fun invoke() {
        // Route strings must match the route names registered in the navigation graph exactly,
        // including case, or navigate throws at runtime.
        when (kind) {
            0 -> navigator.navigate("Special_offer_add_to_Cart")
            1 -> navigator.navigate("Special_offer_details_maps_screen")
            2 -> navigator.navigateBack()
            4 -> navigator.navigateBack()
            5 -> navigator.navigate("Cart_screen")
            6 -> navigator.navigateBack()
            9 -> navigator.navigate("All_packages_screen")
            10 -> navigator.navigate("All_events_screen")
            11 -> navigator.navigate("All_day_trips_screen")
            12 -> navigator.navigate("Cart_screen")
            13 -> navigator.navigateBack()
            14 -> navigator.navigateBack()
            15 -> navigator.navigateBack()
            16 -> navigator.navigate("Package_book_now_screen")
            17 -> navigator.navigate("Package_add_to_cart_Screen")
            19 -> navigator.navigateBack()
            20 -> navigator.navigate("Cart_screen")
            21 -> navigator.navigateBack()
            25 -> navigator.navigateBack()
            26 -> navigator.navigate("Day_trip_add_to_cart_screen")
            27 -> navigator.navigate("Day_trip_pay_now_screen")
            else -> navigator.navigateBack()
        }
    }
}
