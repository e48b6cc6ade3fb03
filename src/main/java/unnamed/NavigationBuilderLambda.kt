/*
 * Provides one reusable block class for navigation setup, in which an integer kind picks what the
 * block does to the builder it receives. Some kinds do nothing and some set inclusive on a pop-up
 * builder. Others call popUpTo on the options builder with a route and a shared inclusive block,
 * and the rest fill a deep link builder with a URI pattern and the VIEW action. The popUpTo kinds
 * reach the inclusive kinds through the companion's instances, so one options block runs a second
 * block for each route it pops.
 */
package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

// navigate's options (NavOptionsBuilder), under the name the compiled blocks give them

// The deep links set below, under the names the nav graph (AppNavHostBuilder) gives them.
const val AffiliateProfileDeepLink = "https://app.example/host?id={id}"
/**
 * The {id} placeholder takes its value from the nav argument called id when a matching link opens
 * the screen.
 */
const val BusinessDeepLink = "https://app.example/host/details?id={id}"
const val deepLinkUri = "https://app.example/profile"
/**
 * Placeholder names differ from the query keys here: the complimentaryId value fills the
 * complimentary argument, and event fills event.
 */
const val treatDeepLink = "https://app.example/events/complimentary?complimentaryId={complimentary}&event={event}"

/**
 * kind is fixed at construction and chooses one branch per call. The receiver type is not checked
 * first, so handing a block the wrong builder type fails with a ClassCastException at the cast.
 */
class NavigationBuilderLambda(val kind: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (kind) {
            // Kinds 0, 6, 7, 9 to 16 and 18 return without touching the receiver.
            0 ->
                return Unit;
            // Kinds 1, 3, 19 to 21, 23, 24 and 27, plus any kind above 28, set inclusive to true.
            1 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            // Pops to affiliate_details_screen with the kind 1 block, so inclusive is set inside
            // this call; kind 4 does the same through kind 3.
            2 -> {
                (receiver as NavOptionsBuilder).popUpTo("affiliate_details_screen", POP_UP_TO_INCLUSIVE_1);
            };
            3 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            4 -> {
                (receiver as NavOptionsBuilder).popUpTo("affiliate_details_screen", POP_UP_TO_INCLUSIVE_3);
            };
            5 -> {
                // Kinds 5, 8, 17 and 26 differ only in the pattern they assign; each one sets the
                // action to android.intent.action.VIEW.
                var deepLinkBuilder = receiver as NavDeepLinkDslBuilder;
                var uriPattern = AffiliateProfileDeepLink;
                deepLinkBuilder.uriPattern = uriPattern;
                var action = "android.intent.action.VIEW";
                deepLinkBuilder.action = action;
            };
            6 ->
                return Unit;
            7 ->
                return Unit;
            8 -> {
                var deepLinkBuilder = receiver as NavDeepLinkDslBuilder;
                var uriPattern = BusinessDeepLink;
                deepLinkBuilder.uriPattern = uriPattern;
                var action = "android.intent.action.VIEW";
                deepLinkBuilder.action = action;
            };
            9 ->
                return Unit;
            10 ->
                return Unit;
            11 ->
                return Unit;
            12 ->
                return Unit;
            13 ->
                return Unit;
            14 ->
                return Unit;
            15 ->
                return Unit;
            16 ->
                return Unit;
            17 -> {
                var deepLinkBuilder = receiver as NavDeepLinkDslBuilder;
                var uriPattern = deepLinkUri;
                deepLinkBuilder.uriPattern = uriPattern;
                var action = "android.intent.action.VIEW";
                deepLinkBuilder.action = action;
            };
            18 ->
                return Unit;
            19 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            20 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            21 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            22 -> {
                // popUpTo runs once per route, in the order written, each time with its own
                // inclusive block (kinds 19, 20 and 21).
                var navGraphBuilder = receiver as NavOptionsBuilder;
                navGraphBuilder.popUpTo("tickets_screen/{id}", POP_UP_TO_INCLUSIVE_19);
                navGraphBuilder.popUpTo("Upcoming_trip_details", POP_UP_TO_INCLUSIVE_20);
                navGraphBuilder.popUpTo("Trips_screen", POP_UP_TO_INCLUSIVE_21);
            };
            23 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            24 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            25 -> {
                // Same as kind 22 without the Trips_screen step, using kinds 23 and 24.
                var navGraphBuilder = receiver as NavOptionsBuilder;
                navGraphBuilder.popUpTo("tickets_screen/{id}", POP_UP_TO_INCLUSIVE_23);
                navGraphBuilder.popUpTo("Upcoming_trip_details", POP_UP_TO_INCLUSIVE_24);
            };
            26 -> {
                var deepLinkBuilder = receiver as NavDeepLinkDslBuilder;
                var uriPattern = treatDeepLink;
                deepLinkBuilder.uriPattern = uriPattern;
                var action = "android.intent.action.VIEW";
                deepLinkBuilder.action = action;
            };
            27 -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
            // Pops to complementary_ticket_screen through the kind 27 block.
            28 -> {
                (receiver as NavOptionsBuilder).popUpTo("complementary_ticket_screen", POP_UP_TO_INCLUSIVE_27);
            };
            else -> {
                (receiver as PopUpToBuilder).inclusive = true;
            };
        };
    }

    companion object {
        // Shared instances, one per kind; the suffix matches the kind.
        @JvmField val NAV_ARGUMENT_0 = NavigationBuilderLambda(0)
        @JvmField val POP_UP_TO_INCLUSIVE_1 = NavigationBuilderLambda(1)
        @JvmField val NAVIGATE_AFFILIATE_DETAILS_2 = NavigationBuilderLambda(2)
        @JvmField val POP_UP_TO_INCLUSIVE_3 = NavigationBuilderLambda(3)
        @JvmField val NAVIGATE_AFFILIATE_DETAILS_4 = NavigationBuilderLambda(4)
        @JvmField val HOST_DEEP_LINK_5 = NavigationBuilderLambda(5)
        @JvmField val NAV_ARGUMENT_6 = NavigationBuilderLambda(6)
        @JvmField val NAV_ARGUMENT_7 = NavigationBuilderLambda(7)
        @JvmField val HOST_DETAILS_DEEP_LINK_8 = NavigationBuilderLambda(8)
        @JvmField val NAV_ARGUMENT_9 = NavigationBuilderLambda(9)
        @JvmField val NAV_ARGUMENT_10 = NavigationBuilderLambda(10)
        @JvmField val NAV_ARGUMENT_11 = NavigationBuilderLambda(11)
        @JvmField val NAV_ARGUMENT_12 = NavigationBuilderLambda(12)
        @JvmField val NAV_ARGUMENT_13 = NavigationBuilderLambda(13)
        @JvmField val NAV_ARGUMENT_14 = NavigationBuilderLambda(14)
        @JvmField val NAV_ARGUMENT_15 = NavigationBuilderLambda(15)
        @JvmField val NAV_ARGUMENT_16 = NavigationBuilderLambda(16)
        @JvmField val PROFILE_DEEP_LINK_17 = NavigationBuilderLambda(17)
        @JvmField val NAV_ARGUMENT_18 = NavigationBuilderLambda(18)
        @JvmField val POP_UP_TO_INCLUSIVE_19 = NavigationBuilderLambda(19)
        @JvmField val POP_UP_TO_INCLUSIVE_20 = NavigationBuilderLambda(20)
        @JvmField val POP_UP_TO_INCLUSIVE_21 = NavigationBuilderLambda(21)
        @JvmField val NAVIGATE_TRIPS_22 = NavigationBuilderLambda(22)
        @JvmField val POP_UP_TO_INCLUSIVE_23 = NavigationBuilderLambda(23)
        @JvmField val POP_UP_TO_INCLUSIVE_24 = NavigationBuilderLambda(24)
        @JvmField val NAVIGATE_TICKETS_25 = NavigationBuilderLambda(25)
        @JvmField val COMPLIMENTARY_DEEP_LINK_26 = NavigationBuilderLambda(26)
        @JvmField val POP_UP_TO_INCLUSIVE_27 = NavigationBuilderLambda(27)
        @JvmField val NAVIGATE_COMPLIMENTARY_TICKET_28 = NavigationBuilderLambda(28)
        /**
         * This is the only instance here whose kind matches no case, so it runs the else branch.
         */
        @JvmField val POP_UP_TO_INCLUSIVE_29 = NavigationBuilderLambda(29)
    }


}
