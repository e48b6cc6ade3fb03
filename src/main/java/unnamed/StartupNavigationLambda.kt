/*
 * Serves as a no-argument callback that routes the user after startup. When user details exist, it
 * selects tab 2 and then navigates to the trips route with the trips destination. Otherwise it
 * navigates to the login route and leaves the tab selection unchanged.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class StartupNavigationLambda(
    private val userDetails: UserDetails?,
    private val onTabSelected: (Int) -> Unit,
    private val navigator: NavController,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Variant 0 and every other variant run the same steps, so the outcome depends only on
        // whether userDetails is null.
        when (variant) {
            0 -> {
                if (userDetails != null) {
                    this.onTabSelected.invoke(2)
                    this.navigator.navigate("Trips_screen", HomeNavigationRoutes.tripsDestination)
                } else {
                    this.navigator.navigate("Login_Screen", HomeNavigationRoutes.loginDestination)
                }
            }
            else -> {
                if (userDetails != null) {
                    this.onTabSelected.invoke(2)
                    this.navigator.navigate("Trips_screen", HomeNavigationRoutes.tripsDestination)
                } else {
                    this.navigator.navigate("Login_Screen", HomeNavigationRoutes.loginDestination)
                }
            }
        }
    }
}
