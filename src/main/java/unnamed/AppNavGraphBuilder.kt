/*
 * Builds the small configuration blocks that navigation DSLs take for popUpTo, navigate options,
 * deep links and arguments, all in one function class whose body is chosen by a fixed index.
 * invoke receives the DSL's builder object as p1, casts it to the type its branch expects, edits
 * it in place and returns Unit. The companion object holds one shared instance per index. Each
 * branch casts unconditionally, so handing an instance to the wrong kind of builder throws
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// The deep links set below, under the names the nav graph (AppNavHostBuilder) gives them.
const val dayTripDeepLink = "https://app.example/day-trips/details?id={id}"
const val allDayTripsDeepLink = "https://app.example/day-trips"
const val eventDetailsDeepLink = "https://app.example/events/scan?id={eventId}"
const val eventArgumentA = "https://app.example/events/details?id={eventId}&ref={referralCode}"

/**
 * Holds no state apart from index, so the shared companion instances can be reused by any number
 * of graph builds.
 */
class AppNavGraphBuilder(private val index: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            // Branches 0, 3 and 6 are identical. Each popUpTo is inclusive, so the named screen
            // leaves the back stack along with everything above it.
            0 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Package_book_now_screen") { inclusive = true }
                navOptions.popUpTo("Package_details_screen") { inclusive = true }
            }

            // Branches 1, 2, 4, 5, 9, 11, 14, 15, 17, 18, 20, 21, 28 and else only set inclusive,
            // which makes the enclosing popUpTo remove its target screen too.
            1 -> (p1 as PopUpToBuilder).inclusive = true

            2 -> (p1 as PopUpToBuilder).inclusive = true

            3 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Package_book_now_screen") { inclusive = true }
                navOptions.popUpTo("Package_details_screen") { inclusive = true }
            }

            4 -> (p1 as PopUpToBuilder).inclusive = true

            5 -> (p1 as PopUpToBuilder).inclusive = true

            6 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Package_book_now_screen") { inclusive = true }
                navOptions.popUpTo("Package_details_screen") { inclusive = true }
            }

            7 -> {
                val deepLink = p1 as NavDeepLinkDslBuilder
                // Qualified with the package because the companion's dayTripDeepLink property
                // would otherwise shadow the top-level constant, and assigning an
                // AppNavGraphBuilder to a String property would not compile.
                deepLink.uriPattern = unnamed.dayTripDeepLink
                // With an action set, only intents carrying ACTION_VIEW and a matching URI reach
                // this destination.
                deepLink.action = Intent.ACTION_VIEW
            }

            // The string is the receiver label passed through to
            // NavArgumentSetup.configureArgument. It is not a route or an argument name.
            8 -> NavArgumentSetup.configureArgument(p1 as NavArgumentBuilder, "\$this\$navArgument")

            9 -> (p1 as PopUpToBuilder).inclusive = true

            // Branches 10 and 12 pop only the day trip details screen, inclusive.
            10 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Day_trip_details_screen") { inclusive = true }
            }

            11 -> (p1 as PopUpToBuilder).inclusive = true

            12 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Day_trip_details_screen") { inclusive = true }
            }

            13 -> {
                val deepLink = p1 as NavDeepLinkDslBuilder
                // No companion member shares this name, so no qualifier is needed. This is index
                // 13, exposed as the companion's dayTripDeepLink, while index 7 uses the
                // dayTripDeepLink pattern.
                deepLink.uriPattern = allDayTripsDeepLink
                deepLink.action = Intent.ACTION_VIEW
            }

            14 -> (p1 as PopUpToBuilder).inclusive = true

            15 -> (p1 as PopUpToBuilder).inclusive = true

            // Branches 16, 19 and 22 pop both the pay now and day trip details screens. Index 22
            // is exposed as the companion's eventScanDeepLink.
            16 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Day_trip_pay_now_screen") { inclusive = true }
                navOptions.popUpTo("Day_trip_details_screen") { inclusive = true }
            }

            17 -> (p1 as PopUpToBuilder).inclusive = true

            18 -> (p1 as PopUpToBuilder).inclusive = true

            19 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Day_trip_pay_now_screen") { inclusive = true }
                navOptions.popUpTo("Day_trip_details_screen") { inclusive = true }
            }

            20 -> (p1 as PopUpToBuilder).inclusive = true

            21 -> (p1 as PopUpToBuilder).inclusive = true

            22 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.popUpTo("Day_trip_pay_now_screen") { inclusive = true }
                navOptions.popUpTo("Day_trip_details_screen") { inclusive = true }
            }

            23 -> {
                val deepLink = p1 as NavDeepLinkDslBuilder
                // Qualified for the same shadowing reason as branch 7, since the companion also
                // declares eventDetailsDeepLink and eventArgumentA.
                deepLink.uriPattern = unnamed.eventDetailsDeepLink
                deepLink.action = Intent.ACTION_VIEW
            }

            24 -> {
                val deepLink = p1 as NavDeepLinkDslBuilder
                deepLink.uriPattern = unnamed.eventArgumentA
                deepLink.action = Intent.ACTION_VIEW
            }

            // Indexes 25, 26 and 27 repeat branch 8's argument setup with the same label.
            25 -> NavArgumentSetup.configureArgument(p1 as NavArgumentBuilder, "\$this\$navArgument")

            26 -> NavArgumentSetup.configureArgument(p1 as NavArgumentBuilder, "\$this\$navArgument")

            27 -> NavArgumentSetup.configureArgument(p1 as NavArgumentBuilder, "\$this\$navArgument")

            28 -> (p1 as PopUpToBuilder).inclusive = true

            else -> (p1 as PopUpToBuilder).inclusive = true
        }
        return Unit
    }

    /**
     * Thirty shared instances for indexes 0 to 29. What each one configures follows from its index
     * in invoke, not from the property name.
     */
    companion object {
        val packageRouteNavigate = AppNavGraphBuilder(0)
        val packageRoutePopUpA = AppNavGraphBuilder(1)
        val packageRoutePopUpB = AppNavGraphBuilder(2)
        val packageRouteNavigateB = AppNavGraphBuilder(3)
        val packageRoutePopUpC = AppNavGraphBuilder(4)
        val packageRoutePopUpD = AppNavGraphBuilder(5)
        val packageRouteNavigateC = AppNavGraphBuilder(6)
        val dayTripsDeepLink = AppNavGraphBuilder(7)
        val dayTripsArgument = AppNavGraphBuilder(8)
        val dayTripDetailsPopUp = AppNavGraphBuilder(9)
        val dayTripDetailsNavigate = AppNavGraphBuilder(10)
        val dayTripDetailsRoute = AppNavGraphBuilder(11)
        val dayTripDetailsPopUpB = AppNavGraphBuilder(12)
        val dayTripDeepLink = AppNavGraphBuilder(13)
        val payNowRouteNavigate = AppNavGraphBuilder(14)
        val payNowDetailsRoute = AppNavGraphBuilder(15)
        val payNowPopUpA = AppNavGraphBuilder(16)
        val payNowRouteNavigateB = AppNavGraphBuilder(17)
        val payNowDetailsRouteB = AppNavGraphBuilder(18)
        val payNowPopUpB = AppNavGraphBuilder(19)
        val payNowRouteNavigateC = AppNavGraphBuilder(20)
        val payNowDetailsRouteC = AppNavGraphBuilder(21)
        val eventScanDeepLink = AppNavGraphBuilder(22)
        val eventDetailsDeepLink = AppNavGraphBuilder(23)
        val eventArgumentA = AppNavGraphBuilder(24)
        val eventArgumentB = AppNavGraphBuilder(25)
        val eventArgumentC = AppNavGraphBuilder(26)
        val eventPopUpA = AppNavGraphBuilder(27)
        val eventPopUpB = AppNavGraphBuilder(28)
        /**
         * Index 29 has no branch of its own and falls to else, which behaves like branch 28.
         */
        val eventPopUpC = AppNavGraphBuilder(29)
    }
}
