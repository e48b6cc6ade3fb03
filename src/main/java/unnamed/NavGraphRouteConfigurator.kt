/*
 * Holds thirty shared one-argument callbacks for navigation options, each a
 * NavGraphRouteConfigurator whose kind picks one branch of invoke. The companion builds one
 * instance per kind from 0 through 29. The pop-up branches pass these same instances into popUpTo
 * calls, where each instance later receives a PopUpToBuilder and sets inclusive. An instance keeps
 * no state besides kind, so the same object can serve many calls.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import kotlin.jvm.internal.Lambda

/**
 * Navigation option blocks shared by the nav graph; [kind] selects which block this instance runs.
 */
class NavGraphRouteConfigurator(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    /**
     * Kinds come in pairs. A NavOptionsBuilder branch names routes and hands each one an "inclusive"
     * instance, whose branch only sets inclusive = true. For example, kind 8 pops "Splash_screen"
     * using SPLASH_INCLUSIVE (kind 7).
     */
    override fun invoke(p1: Any?) {
        // Each kind expects a fixed argument type, either PopUpToBuilder, NavOptionsBuilder,
        // NavArgumentBuilder or CartExperiencesResponse. Passing another type throws
        // ClassCastException.
        when (kind) {
            // Kinds 0, 2, 4, 7, 10, 12, 14 to 16, 18 to 20, 22 to 24, 27 and 28 all share this
            // body, and each one is handed to popUpTo by a NavOptionsBuilder branch below, e.g.
            // kind 0 by kind 1 for "Profile_screen".
            0 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            1 -> {
                // Both popUpTo calls go to the same builder in this order, notifications first and
                // then profile.
                val options = p1 as NavOptionsBuilder
                // Unlike every other branch, the inclusive block here comes from NavRouteBuilder, not
                // from this companion, so editing PROFILE-style constants here leaves it
                // untouched.
                options.popUpTo("Notifications_screen", NavRouteBuilder.INCLUSIVE_NOTIFICATIONS)
                options.popUpTo("Profile_screen", PROFILE_INCLUSIVE)
            }

            2 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            3 -> {
                val options = p1 as NavOptionsBuilder
                // Kinds 3 and 5 pop the same route but hand it different inclusive instances
                // (kinds 2 and 4), so changing one leaves the other caller as it is.
                options.popUpTo("new_notifications_screen", NEW_NOTIFICATIONS_INCLUSIVE)
            }

            4 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            5 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("new_notifications_screen", NEW_NOTIFICATIONS_INCLUSIVE_2)
            }

            6 -> {
                // Kinds 6 and 9 run the same call, giving NavArgumentSetup the argument builder
                // and a fixed label string; what gets configured is decided there.
                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")
            }

            7 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            8 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("Splash_screen", SPLASH_INCLUSIVE)
            }

            9 -> {
                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")
            }

            10 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            11 -> {
                val options = p1 as NavOptionsBuilder
                // The route is passed with its "{from}" placeholder left as written; kind 13 pops
                // the same pattern using kind 12.
                options.popUpTo("pin_screen/{from}", PIN_INCLUSIVE)
            }

            12 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            13 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("pin_screen/{from}", PIN_INCLUSIVE_2)
            }

            // Kinds 14, 15 and 16 do not form a pair: kind 17 uses all three together.
            14 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            15 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            16 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            17 -> {
                // Pops profile, account settings and delete-account in that order, using kinds 14,
                // 15 and 16. A further route would need a new inclusive kind and companion field.
                val options = p1 as NavOptionsBuilder
                options.popUpTo("Profile_screen", PROFILE_INCLUSIVE_2)
                options.popUpTo("Account_settings_screen", ACCOUNT_SETTINGS_INCLUSIVE)
                options.popUpTo("Delete_Account_Screen", DELETE_ACCOUNT_INCLUSIVE)
            }

            18 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            19 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            20 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            21 -> {
                // Kinds 21 and 25 pop the same three routes, from cart back to listing details; 21
                // uses kinds 18 to 20 and 25 uses kinds 22 to 24.
                val options = p1 as NavOptionsBuilder
                options.popUpTo("Cart_screen", CART_INCLUSIVE)
                options.popUpTo("Listing_book_now_screen", BOOK_NOW_INCLUSIVE)
                options.popUpTo("Listing_details_screen/{id}", LISTING_DETAILS_INCLUSIVE)
            }

            22 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            23 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            24 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            25 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("Cart_screen", CART_INCLUSIVE_2)
                options.popUpTo("Listing_book_now_screen", BOOK_NOW_INCLUSIVE_2)
                options.popUpTo("Listing_details_screen/{id}", LISTING_DETAILS_INCLUSIVE_2)
            }

            26 -> {
                // The cast is the whole effect of kind 26: it returns Unit for a
                // CartExperiencesResponse and throws for any other argument.
                p1 as CartExperiencesResponse
            }

            27 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            28 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            else -> {
                // Reached by kind 29 and by any kind outside 0 to 28, negative ones included, so
                // every such instance expects a NavOptionsBuilder. It pops validate-email and then
                // login, using kinds 27 and 28.
                val options = p1 as NavOptionsBuilder
                options.popUpTo("Validate_email_screen", VALIDATE_EMAIL_INCLUSIVE)
                options.popUpTo("Login_Screen", LOGIN_INCLUSIVE)
            }
        }
    }

    /**
     * Builds one instance per kind, 0 through 29, and each passes arity 1 to Lambda to match the
     * single parameter of invoke. The branches above read these fields when they run, so every
     * inclusive kind they name must have a field here.
     */
    companion object {
        @JvmField
        val PROFILE_INCLUSIVE = NavGraphRouteConfigurator(1, 0)

        @JvmField
        val NAV_POP_NOTIFICATIONS_AND_PROFILE = NavGraphRouteConfigurator(1, 1)

        @JvmField
        val NEW_NOTIFICATIONS_INCLUSIVE = NavGraphRouteConfigurator(1, 2)

        @JvmField
        val NAV_POP_NEW_NOTIFICATIONS = NavGraphRouteConfigurator(1, 3)

        @JvmField
        val NEW_NOTIFICATIONS_INCLUSIVE_2 = NavGraphRouteConfigurator(1, 4)

        @JvmField
        val NAV_POP_NEW_NOTIFICATIONS_2 = NavGraphRouteConfigurator(1, 5)

        @JvmField
        val NAV_ARGUMENT = NavGraphRouteConfigurator(1, 6)

        @JvmField
        val SPLASH_INCLUSIVE = NavGraphRouteConfigurator(1, 7)

        @JvmField
        val NAV_POP_SPLASH = NavGraphRouteConfigurator(1, 8)

        @JvmField
        val NAV_ARGUMENT_2 = NavGraphRouteConfigurator(1, 9)

        @JvmField
        val PIN_INCLUSIVE = NavGraphRouteConfigurator(1, 10)

        @JvmField
        val NAV_POP_PIN = NavGraphRouteConfigurator(1, 11)

        @JvmField
        val PIN_INCLUSIVE_2 = NavGraphRouteConfigurator(1, 12)

        @JvmField
        val NAV_POP_PIN_2 = NavGraphRouteConfigurator(1, 13)

        @JvmField
        val PROFILE_INCLUSIVE_2 = NavGraphRouteConfigurator(1, 14)

        @JvmField
        val ACCOUNT_SETTINGS_INCLUSIVE = NavGraphRouteConfigurator(1, 15)

        @JvmField
        val DELETE_ACCOUNT_INCLUSIVE = NavGraphRouteConfigurator(1, 16)

        @JvmField
        val NAV_POP_ACCOUNT_SCREENS = NavGraphRouteConfigurator(1, 17)

        @JvmField
        val CART_INCLUSIVE = NavGraphRouteConfigurator(1, 18)

        @JvmField
        val BOOK_NOW_INCLUSIVE = NavGraphRouteConfigurator(1, 19)

        @JvmField
        val LISTING_DETAILS_INCLUSIVE = NavGraphRouteConfigurator(1, 20)

        @JvmField
        val NAV_POP_BOOKING_SCREENS = NavGraphRouteConfigurator(1, 21)

        @JvmField
        val CART_INCLUSIVE_2 = NavGraphRouteConfigurator(1, 22)

        @JvmField
        val BOOK_NOW_INCLUSIVE_2 = NavGraphRouteConfigurator(1, 23)

        @JvmField
        val LISTING_DETAILS_INCLUSIVE_2 = NavGraphRouteConfigurator(1, 24)

        @JvmField
        val NAV_POP_BOOKING_SCREENS_2 = NavGraphRouteConfigurator(1, 25)

        /**
         * No other kind refers to this instance.
         */
        @JvmField
        val IGNORE_CART_RESPONSE = NavGraphRouteConfigurator(1, 26)

        @JvmField
        val VALIDATE_EMAIL_INCLUSIVE = NavGraphRouteConfigurator(1, 27)

        @JvmField
        val LOGIN_INCLUSIVE = NavGraphRouteConfigurator(1, 28)

        /**
         * No branch of invoke names 29, so this instance runs the else branch.
         */
        @JvmField
        val NAV_POP_LOGIN_SCREENS = NavGraphRouteConfigurator(1, 29)
    }
}
