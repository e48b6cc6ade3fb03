/*
 * Supplies one-argument builder lambdas for navigation setup: each is a shared companion instance
 * whose caseIndex picks what invoke does to its argument. Most branches either set flags on a
 * PopUpToBuilder or call popUpTo on a NavOptionsBuilder, passing another companion instance as the
 * block, so the route branches rely on the flag branches. Other branches hand a NavArgumentBuilder
 * to NavArgumentSetup.configure, set a semantics flag, or fill in a deep link. The instances hold
 * no state beyond caseIndex, so one instance can be passed to any number of builders.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavDeepLinkDslBuilder
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import kotlin.jvm.internal.Lambda

// The deep links set below, under the names the nav graph (AppNavHostBuilder) gives them.
const val affiliateDeepLink = "https://links.example/events/affiliates?id={affId}&event={eventId}"

// Shared lambda class: each instance runs the branch picked by caseIndex.
class NavRouteBuilder(arity: Int, @JvmField val caseIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Casts p1 to the type its branch expects, so passing an instance to a builder of another type
     * throws ClassCastException; every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {


            // SAVE_STATE sets only saveState, so inclusive keeps whatever the builder already
            // holds.
            0 -> {

                val appView = p1 as PopUpToBuilder
                appView.saveState = true

                Unit
            }


            // SEMANTICS_FLAG gets a semantics receiver rather than a navigation builder, and
            // passes it with true to flagKey.assign.
            1 -> {

                val appView = p1 as SemanticsPropertyReceiver
                SemanticsKeys.flagKey.assign(appView, true)

                Unit
            }


            // INCLUSIVE_LOGIN is the block that case 3 passes to popUpTo.
            2 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            3 -> {

                val appView = p1 as NavOptionsBuilder
                // Example: POP_UP_TO_LOGIN calls popUpTo with route Login_Screen and
                // INCLUSIVE_LOGIN, which is case 2, so the nested PopUpToBuilder ends up with
                // inclusive = true.
                appView.popUpTo("Login_Screen", INCLUSIVE_LOGIN)

                Unit
            }


            4 -> {

                // Cases 4, 20 and the else branch (index 29 or any unlisted index) run this same
                // call, so a change here must be made in all three.
                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")

                Unit
            }


            // Cases 5, 6, 8, 9, 11, 13, 16, 17, 21 and 23 share this body, but each is its own
            // instance so that each popUpTo call below names a distinct block.
            5 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            6 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            7 -> {

                val appView = p1 as NavOptionsBuilder
                // Both routes get a block that sets inclusive = true (cases 5 and 6), and the two
                // calls run in this order on the same builder.
                appView.popUpTo("Upcoming_trip_details", INCLUSIVE_UPCOMING_TRIP)

                appView.popUpTo("Cancel_trip_screen", INCLUSIVE_CANCEL_TRIP)

                Unit
            }


            8 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            9 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            10 -> {

                val appView = p1 as NavOptionsBuilder
                // Same pattern as case 7, with blocks from cases 8 and 9.
                appView.popUpTo("Host_cancel_trip_screen", INCLUSIVE_HOST_CANCEL_TRIP)

                appView.popUpTo("Trip_pending_approval_details_screen", INCLUSIVE_PENDING_APPROVAL)
                Unit
            }


            11 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            12 -> {

                val appView = p1 as NavOptionsBuilder
                // Cases 12 and 14 pop to the same route but pass different block instances, 11 and
                // 13, and both of those set inclusive = true.
                appView.popUpTo("Pending_payment_trip_details", INCLUSIVE_PENDING_PAYMENT)

                Unit
            }


            13 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            14 -> {

                val appView = p1 as NavOptionsBuilder
                appView.popUpTo("Pending_payment_trip_details", INCLUSIVE_PENDING_PAYMENT_SECOND)

                Unit
            }


            15 -> {
                val appView = (p1 as Number).toInt()

                Unit
            }


            16 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            17 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            18 -> {

                val appView = p1 as NavOptionsBuilder
                // Notifications_screen and then Profile_screen, with blocks 16 and 17, both
                // inclusive.
                appView.popUpTo("Notifications_screen", INCLUSIVE_NOTIFICATIONS)

                appView.popUpTo("Profile_screen", INCLUSIVE_PROFILE)
                Unit
            }


            19 -> {

                val appView = p1 as CartExperiencesResponse

                Unit
            }


            20 -> {

                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")

                Unit
            }


            21 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            22 -> {

                val appView = p1 as NavOptionsBuilder
                // Cases 22 and 24 repeat this for Manage_listing_details_screen, with blocks 21
                // and 23.
                appView.popUpTo("Manage_listing_details_screen", INCLUSIVE_MANAGE_LISTING)

                Unit
            }


            23 -> {

                val appView = p1 as PopUpToBuilder
                appView.inclusive = true

                Unit
            }


            24 -> {

                val appView = p1 as NavOptionsBuilder
                appView.popUpTo("Manage_listing_details_screen", INCLUSIVE_MANAGE_LISTING_SECOND)

                Unit
            }


            25 -> {
                val appView = p1 as ListingsResultDto2

                Unit
            }


            26 -> {

                val appView = p1 as PopUpToBuilder
                // Unlike case 0, this sets inclusive explicitly to false as well as saveState =
                // true; case 27 uses it.
                appView.inclusive = false
                appView.saveState = true

                Unit
            }


            27 -> {

                val appView = p1 as NavOptionsBuilder
                // With block 26, Profile_screen gets inclusive = false and saveState = true.
                appView.popUpTo("Profile_screen", SAVE_STATE_NOT_INCLUSIVE)

                Unit
            }


            28 -> {

                val appView = p1 as NavDeepLinkDslBuilder
                appView.uriPattern = affiliateDeepLink
                // Only intents whose action is ACTION_VIEW match this deep link.
                appView.action = Intent.ACTION_VIEW

                Unit
            }


            else -> {

                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")

                Unit
            }

        }
    }

    /**
     * Every instance uses arity 1, matching Function1, and each caseIndex from 0 to 29 appears
     * once, with 29 reaching the else branch.
     */
    companion object {
        @JvmField val SAVE_STATE = NavRouteBuilder(1, 0)
        @JvmField val SEMANTICS_FLAG = NavRouteBuilder(1, 1)
        @JvmField val INCLUSIVE_LOGIN = NavRouteBuilder(1, 2)
        @JvmField val POP_UP_TO_LOGIN = NavRouteBuilder(1, 3)
        @JvmField val NAV_ARGUMENT = NavRouteBuilder(1, 4)
        @JvmField val INCLUSIVE_UPCOMING_TRIP = NavRouteBuilder(1, 5)
        @JvmField val INCLUSIVE_CANCEL_TRIP = NavRouteBuilder(1, 6)
        @JvmField val POP_UP_TO_TRIP_SCREENS = NavRouteBuilder(1, 7)
        @JvmField val INCLUSIVE_HOST_CANCEL_TRIP = NavRouteBuilder(1, 8)
        @JvmField val INCLUSIVE_PENDING_APPROVAL = NavRouteBuilder(1, 9)
        @JvmField val POP_UP_TO_HOST_TRIP_SCREENS = NavRouteBuilder(1, 10)
        @JvmField val INCLUSIVE_PENDING_PAYMENT = NavRouteBuilder(1, 11)
        @JvmField val POP_UP_TO_PENDING_PAYMENT = NavRouteBuilder(1, 12)
        @JvmField val INCLUSIVE_PENDING_PAYMENT_SECOND = NavRouteBuilder(1, 13)
        @JvmField val POP_UP_TO_PENDING_PAYMENT_SECOND = NavRouteBuilder(1, 14)
        @JvmField val IGNORE_NUMBER = NavRouteBuilder(1, 15)
        @JvmField val INCLUSIVE_NOTIFICATIONS = NavRouteBuilder(1, 16)
        @JvmField val INCLUSIVE_PROFILE = NavRouteBuilder(1, 17)
        @JvmField val POP_UP_TO_NOTIFICATIONS_AND_PROFILE = NavRouteBuilder(1, 18)
        @JvmField val IGNORE_CART_RESPONSE = NavRouteBuilder(1, 19)
        @JvmField val NAV_ARGUMENT_SECOND = NavRouteBuilder(1, 20)
        @JvmField val INCLUSIVE_MANAGE_LISTING = NavRouteBuilder(1, 21)
        @JvmField val POP_UP_TO_MANAGE_LISTING = NavRouteBuilder(1, 22)
        @JvmField val INCLUSIVE_MANAGE_LISTING_SECOND = NavRouteBuilder(1, 23)
        @JvmField val POP_UP_TO_MANAGE_LISTING_SECOND = NavRouteBuilder(1, 24)
        @JvmField val IGNORE_LISTING = NavRouteBuilder(1, 25)
        @JvmField val SAVE_STATE_NOT_INCLUSIVE = NavRouteBuilder(1, 26)
        @JvmField val POP_UP_TO_PROFILE = NavRouteBuilder(1, 27)
        @JvmField val AFFILIATE_EVENT_DEEP_LINK = NavRouteBuilder(1, 28)
        @JvmField val NAV_ARGUMENT_THIRD = NavRouteBuilder(1, 29)
    }

}
