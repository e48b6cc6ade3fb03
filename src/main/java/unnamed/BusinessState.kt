/*
 * Wraps a NavController and an integer kind into a no-argument callback, and invoking it runs one
 * navigation step picked by the kind. Kinds 5 through 25 each navigate to one fixed route string.
 * Kinds 0–4 and 26–28, and every other value, call goBack on the controller. The kind is fixed at
 * construction, so a given instance always performs the same step.
 */
package unnamed

import androidx.navigation.NavController

class BusinessState(private val navController: NavController, private val kind: Int) : Function0<Unit> {
    private fun perform(): Unit {
        // Each kind maps to exactly one action; for example kind 12 navigates to
        // "scan_to_pay_screen" and kind 3 goes back.
        when (this.kind) {
            0 -> {
                navController.goBack()
            }

            1 -> {
                navController.goBack()
            }

            2 -> {
                navController.goBack()
            }

            3 -> {
                navController.goBack()
            }

            4 -> {
                navController.goBack()
            }

            5 -> {
                navController.navigate("Create_listing_screen")
            }

            6 -> {
                navController.navigate("Create_experience_screen")
            }

            7 -> {
                navController.navigate("event_affiliate_screen")
            }

            8 -> {
                navController.navigate("Assigned_events_screen")
            }

            9 -> {
                navController.navigate("manage_special_offers_screen")
            }

            10 -> {
                navController.navigate("Reset_password_screen")
            }

            11 -> {
                navController.navigate("Account_settings_screen")
            }

            12 -> {
                navController.navigate("scan_to_pay_screen")
            }

            13 -> {
                navController.navigate("quotations_screen")
            }

            14 -> {
                navController.navigate("new_profile_details_screen")
            }

            15 -> {
                navController.navigate("Contact_us_screen")
            }

            16 -> {
                navController.navigate("new_notifications_screen")
            }

            17 -> {
                navController.navigate("WishList_screen")
            }

            18 -> {
                navController.navigate("Open_Source_licenses_Screen")
            }

            19 -> {
                navController.navigate("Payments_screen")
            }

            20 -> {
                // The placeholder is filled by plain text replacement, so the route navigated to
                // is Profile_verification_screen/false, passing false as the verify_traveller
                // argument.
                val route = "Profile_verification_screen/{verify_traveller}".replace("{verify_traveller}", "false")
                navController.navigate(route)
            }

            21 -> {
                // The PROFILE argument is written directly into the route string rather than
                // substituted into a pattern.
                navController.navigate("pin_screen/PROFILE")
            }

            22 -> {
                navController.navigate("Go_premium_screen")
            }

            23 -> {
                navController.navigate("Edit_profile_screen")
            }

            24 -> {
                navController.navigate("Manage_lisitngs_screen")
            }

            25 -> {
                navController.navigate("Curate_package_screen")
            }

            26 -> {
                navController.goBack()
            }

            27 -> {
                navController.goBack()
            }

            28 -> {
                navController.goBack()
            }

            else -> {
                // Any kind outside 0–28, such as -1 or 29, also goes back instead of failing.
                navController.goBack()
            }
        }
    }

    /**
     * Implementing Function0 lets an instance be passed wherever a () -> Unit handler is expected.
     */
    override fun invoke(): Unit {
        return perform()
    }
}
