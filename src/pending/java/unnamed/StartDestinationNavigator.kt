/*
 * Sends the user to Home_screen when details are present and to Login_Screen otherwise. The nav
 * options come from LoginNavigationRoutes for kind 0 and from HomeNavigationRoutes for any other
 * kind.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class StartDestinationNavigator(
    private val details: UserDetails?,
    private val navigator: NavController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val details = details
                if (details != null) {
                    navigator.navigate("Home_screen", LoginNavigationRoutes.homeScreenOptions)
                } else {
                    navigator.navigate("Login_Screen", LoginNavigationRoutes.loginScreenOptions)
                }
                // Only kind 0 follows the navigate call with clearBackStack. The other kind relies
                // on its options alone.
                navigator.clearBackStack()
            }
            else -> {
                val details = details
                if (details != null) {
                    navigator.navigate("Home_screen", HomeNavigationRoutes.homeScreenOptions)
                } else {
                    navigator.navigate("Login_Screen", HomeNavigationRoutes.loginScreenOptions)
                }
            }
        }
    }
}
