/*
 * Implements the configuration lambdas of a navigation graph as a single Function1 class, where an
 * integer index picks the branch. Each branch casts its argument to the builder it expects
 * (PopUpToBuilder, NavDeepLinkDslBuilder, NavOptionsBuilder or NavArgumentBuilder) and sets
 * options on it. The companion holds one shared instance for each index from 0 to 29. The
 * NavOptionsBuilder branches pass sibling instances to popUpTo, so indices 7–9, 11–13, 15–17,
 * 19–21 and 28 serve as the inclusive pop-up settings for cases 10, 14, 18, 22 and the default
 * branch.
 */
package unnamed

import androidx.navigation.NavDeepLinkDslBuilder
import kotlin.jvm.internal.Lambda

// The deep links set below, under the names the nav graph (AppNavHostBuilder) gives them.
const val eventDeepLink = "https://tourhub.example/events"
const val dayTripsDeepLink = "https://tourhub.example/my-profile/trips"
const val staffDeepLink = "https://tourhub.example/events/staff/onboarding/details?id={eventId}"
const val assignedDeepLink = "https://tourhub.example/events/staff/details?id={staffId}"

// Shared body of the navigation DSL lambdas; [index] selects which one runs.
class NavigationBlock(
    arity: Int,
    val index: Int,
) : Lambda<Unit>(arity), Function1<Any, Unit> {
    /**
     * The index alone decides the cast, so an argument of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (index) {
            // Marks the pop-up target itself for removal too. None of indices 0–5 is referenced
            // from this class.
            0, 1, 2, 3, 4, 5 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            // Binds the pattern to the VIEW action, so the link matches only intents that carry
            // that action.
            6 -> {
                (p1 as NavDeepLinkDslBuilder).uriPattern =
                    eventDeepLink
                p1.action = "android.intent.action.VIEW"
            }

            7, 8, 9 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            // Pops back to three routes in order, each with its own inclusive block: here blocks
            // 7, 8 and 9.
            10 -> {
                (p1 as NavOptionsBuilder).popUpTo("attendee_details", block7)
                p1.popUpTo("Events_pay_now_screen", block8)
                p1.popUpTo("Event_details_screen/{eventId}", block9)
            }

            11, 12, 13 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            // Same shape as case 10, but the last route is the scan-to-pay screen, with blocks 11
            // to 13.
            14 -> {
                (p1 as NavOptionsBuilder).popUpTo("attendee_details", block11)
                p1.popUpTo("Events_pay_now_screen", block12)
                p1.popUpTo("scan_to_pay_details_screen", block13)
            }

            15, 16, 17 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            // Repeats case 10's routes, using blocks 15 to 17.
            18 -> {
                (p1 as NavOptionsBuilder).popUpTo("attendee_details", block15)
                p1.popUpTo("Events_pay_now_screen", block16)
                p1.popUpTo("Event_details_screen/{eventId}", block17)
            }

            19, 20, 21 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            // Repeats case 14's routes, using blocks 19 to 21.
            22 -> {
                (p1 as NavOptionsBuilder).popUpTo("attendee_details", block19)
                p1.popUpTo("Events_pay_now_screen", block20)
                p1.popUpTo("scan_to_pay_details_screen", block21)
            }

            23 -> {
                (p1 as NavDeepLinkDslBuilder).uriPattern =
                    dayTripsDeepLink
                p1.action = "android.intent.action.VIEW"
            }

            // The {eventId} placeholder is read from a matched URI as the argument of that name.
            24 -> {
                (p1 as NavDeepLinkDslBuilder).uriPattern =
                    staffDeepLink
                p1.action = "android.intent.action.VIEW"
            }

            // Passes the argument builder and a receiver label to NavArgumentSetup.configure. Case
            // 27 makes the same call.
            25 -> {
                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")
            }

            26 -> {
                (p1 as NavDeepLinkDslBuilder).uriPattern =
                    assignedDeepLink
                p1.action = "android.intent.action.VIEW"
            }

            27 -> {
                NavArgumentSetup.configure(p1 as NavArgumentBuilder, "\$this\$navArgument")
            }

            28 -> {
                (p1 as PopUpToBuilder).inclusive = true
            }

            else -> {
                (p1 as NavOptionsBuilder).popUpTo("offer_details_screen", block28)
            }
        }
    }

    /**
     * Each field's index equals its number. Index 29, like any index not listed in the when, takes
     * the default branch.
     */
    companion object {
        @JvmField val block0: NavigationBlock = NavigationBlock(1, 0)
        @JvmField val block1: NavigationBlock = NavigationBlock(1, 1)
        @JvmField val block2: NavigationBlock = NavigationBlock(1, 2)
        @JvmField val block3: NavigationBlock = NavigationBlock(1, 3)
        @JvmField val block4: NavigationBlock = NavigationBlock(1, 4)
        @JvmField val block5: NavigationBlock = NavigationBlock(1, 5)
        @JvmField val block6: NavigationBlock = NavigationBlock(1, 6)
        @JvmField val block7: NavigationBlock = NavigationBlock(1, 7)
        @JvmField val block8: NavigationBlock = NavigationBlock(1, 8)
        @JvmField val block9: NavigationBlock = NavigationBlock(1, 9)
        @JvmField val block10: NavigationBlock = NavigationBlock(1, 10)
        @JvmField val block11: NavigationBlock = NavigationBlock(1, 11)
        @JvmField val block12: NavigationBlock = NavigationBlock(1, 12)
        @JvmField val block13: NavigationBlock = NavigationBlock(1, 13)
        @JvmField val block14: NavigationBlock = NavigationBlock(1, 14)
        @JvmField val block15: NavigationBlock = NavigationBlock(1, 15)
        @JvmField val block16: NavigationBlock = NavigationBlock(1, 16)
        @JvmField val block17: NavigationBlock = NavigationBlock(1, 17)
        @JvmField val block18: NavigationBlock = NavigationBlock(1, 18)
        @JvmField val block19: NavigationBlock = NavigationBlock(1, 19)
        @JvmField val block20: NavigationBlock = NavigationBlock(1, 20)
        @JvmField val block21: NavigationBlock = NavigationBlock(1, 21)
        @JvmField val block22: NavigationBlock = NavigationBlock(1, 22)
        @JvmField val block23: NavigationBlock = NavigationBlock(1, 23)
        @JvmField val block24: NavigationBlock = NavigationBlock(1, 24)
        @JvmField val block25: NavigationBlock = NavigationBlock(1, 25)
        @JvmField val block26: NavigationBlock = NavigationBlock(1, 26)
        @JvmField val block27: NavigationBlock = NavigationBlock(1, 27)
        @JvmField val block28: NavigationBlock = NavigationBlock(1, 28)
        @JvmField val block29: NavigationBlock = NavigationBlock(1, 29)
    }
}
