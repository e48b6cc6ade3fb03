/*
 * Performs one navigation step chosen by kind: most kinds open a fixed route, some with extra
 * navigation options, and a listed set only pops the back stack. Several kinds share a
 * destination, for example 0, 6 and 20 all open Cart_screen.
 */
package unnamed

import androidx.navigation.NavController

class NavigationActionLambda2(
    val navigator: NavController,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 6 -> navigator.navigate("Cart_screen")
            1, 9 -> navigator.navigate("Home_screen")
            2, 10 -> navigator.navigate("Smile_id_verification_screen")
            // Kinds 3 and 22 build the profile verification route from its template with
            // verify_traveller set to true, and differ only in the options passed.
            3 -> navigator.navigate(
                StringReplacer.replace("Profile_verification_screen/{verify_traveller}", "{verify_traveller}", "true"),
                navigateAuthScreens
            )
            4 -> navigator.navigate("Trips_screen", navigateBookNowAndDetails)
            13 -> navigator.navigate("Home_screen", navigateListingBookNow)
            16 -> navigator.navigate("Experience_add_to_cart_screen")
            17 -> navigator.navigate("Experience_book_now_screen")
            18 -> navigator.navigate("Home_screen", navigateNewExperienceDetails)
            20 -> navigator.navigate("Cart_screen")
            22 -> navigator.navigate(
                StringReplacer.replace("Profile_verification_screen/{verify_traveller}", "{verify_traveller}", "true"),
                navigateExperienceBookNow
            )
            23 -> navigator.navigate("Trips_screen", NavRouteConfigurator.experienceNavigationGraph)
            24 -> navigator.navigate("Home_screen", NavRouteConfigurator.experienceDetailsBookNavigate)
            // Pops once and ignores the result; any kind not listed, such as 29 or -1, opens
            // Special_offer_book_screen.
            5, 7, 8, 11, 12, 14, 15, 19, 21, 25, 26, 27, 28 -> navigator.popBackStack()
            else -> navigator.navigate("Special_offer_book_screen")
        }
    }
}
