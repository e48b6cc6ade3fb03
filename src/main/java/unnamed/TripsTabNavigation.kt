/*
 * Selects a trips tab and then opens the trips screen with matching navigation options. Type 0
 * picks tab 1, and any other type picks tab 2.
 */
package unnamed

import androidx.navigation.NavController

class TripsTabNavigation(
    val tabSelector: (Int) -> Unit,
    val navHost: NavController,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                tabSelector.invoke(1)
                navHost.navigate("Trips_screen", NavGraphRouteConfigurator.firstTabOptions)
            }
            else -> {
                tabSelector.invoke(2)
                navHost.navigate("Trips_screen", NavGraphRouteConfigurator.secondTabOptions)
            }
        }
    }
}
