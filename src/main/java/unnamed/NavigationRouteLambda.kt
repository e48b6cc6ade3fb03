/*
 * Maps an integer kind to one navigation action on a NavController: going back, opening a fixed
 * route, or opening a route with a prebuilt options object taken from shared holders. Each
 * instance is a no-argument callback, so a screen can pass it to a click handler. Kinds 0 through
 * 28 are listed, and any other value goes back.
 */
package unnamed

import androidx.navigation.NavController

class NavigationRouteLambda(
    private val navigator: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0, 1, 4, 24 and 28 all target Home_screen and differ only in which options
            // object they pass.
            0 -> navigator.navigate(
                "Home_screen" , NavigationBuilderLambda.homeOptions
            )
            1 -> navigator.navigate(
                "Home_screen" , NavigationBuilderLambda.homeBackOptions
            )
            // Kinds 2, 3, 5 to 7, 13 to 15, 19 to 22 and 27 only go back, the same as the else
            // branch.
            2 -> navigator.navigateBack()
            3 -> navigator.navigateBack()
            4 -> navigator.navigate(
                "Home_screen" , NavGraphRouteConfigurator.homeOptions
            )
            5 -> navigator.navigateBack()
            6 -> navigator.navigateBack()
            7 -> navigator.navigateBack()
            // Kinds 8 to 11, 16, 23, 25 and 26 navigate by route alone, with no options object.
            8 -> navigator.navigateTo(
                "Delete_Account_Screen"
            )
            9 -> navigator.navigateTo(
                "reset_finance_pin_screen"
            )
            10 -> navigator.navigateTo(
                "notification_settings"
            )
            11 -> navigator.navigateTo(
                "pin_screen/ACCOUNT_SETTINGS"
            )
            12 -> navigator.navigate(
                "wallet_screen" , NavGraphRouteConfigurator.walletOptions
            )
            13 -> navigator.navigateBack()
            14 -> navigator.navigateBack()
            15 -> navigator.navigateBack()
            16 -> navigator.navigateTo(
                "Home_screen"
            )
            17 -> {
                // Fills the {verify_traveller} placeholder with true before navigating, instead of
                // passing the template route as it stands.
                val route = StringExtensions.replaceToken(
                    "Profile_verification_screen/{verify_traveller}" , "{verify_traveller}" , "true"
                )
                navigator.navigate(
                    route , NavGraphRouteConfigurator.verificationOptions
                )
            }
            18 -> navigator.navigate(
                "Trips_screen" , NavGraphRouteConfigurator.tripsOptions
            )
            19 -> navigator.navigateBack()
            20 -> navigator.navigateBack()
            21 -> navigator.navigateBack()
            22 -> navigator.navigateBack()
            23 -> navigator.navigateTo(
                "Validate_email_screen"
            )
            24 -> navigator.navigate(
                "Home_screen" , NavGraphRouteConfigurator.homeBackOptions
            )
            25 -> navigator.navigateTo(
                "Listing_add_to_cart_screen"
            )
            26 -> navigator.navigateTo(
                "Listing_details_maps_screen"
            )
            27 -> navigator.navigateBack()
            28 -> navigator.navigate(
                "Home_screen" , RouteOptionsLambda.homeOptions
            )
            else -> navigator.navigateBack()
        }
    }
}
