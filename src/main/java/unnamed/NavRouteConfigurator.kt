/*
 * Supplies the lambdas that a navigation graph hands to Jetpack Navigation builders, all in one
 * function class that switches on a fixed kind. Each companion instance fixes one kind, and invoke
 * casts its receiver to the builder that kind expects, so the wrong builder throws
 * ClassCastException. Option kinds call popUpTo with another companion instance as the pop-up
 * lambda, and every pop-up kind makes its target inclusive. Deep-link kinds set a URI pattern and
 * the VIEW action, and argument kinds pass their builder to NavArgumentSetup.
 */
package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

// The deep links set below, under the names the nav graph (AppNavHostBuilder) gives them.
const val specialOfferDeepLink = "https://travel.example/offers/details?id={specialOfferId}"
const val SearchListingDeepLink = "https://travel.example/listings"
const val SpecialOfferSearchDeepLink = "https://travel.example/offers"
const val AllPackagesDeepLink = "https://travel.example/packages"
/**
 * Navigation fills each {name} placeholder from the destination argument of that name, so id here
 * and specialOfferId above must match the arguments declared for those destinations.
 */
const val PackageDeepLinkB = "https://travel.example/packages/details?id={id}"

/**
 * The class holds no state except kind, so one shared instance can serve every call made with it.
 */
class NavRouteConfigurator(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            // Kind 0 passes popUpToDefault, which is kind 29; it falls to the else branch and
            // makes the book-now pop inclusive.
            0 -> {
                val options = receiver as NavOptionsBuilder
                // Only the last popUpTo holds, so the details screen, under the book-now screen,
                // goes last.
                options.popUpTo("Experience_book_now_screen", unnamed.popUpToDefault)
                options.popUpTo("New_experience_details_screen", unnamed.popUpToExperienceEnd)
            }
            // Kinds 1 and 2 do the same thing. Kind 3 uses each one as the pop-up lambda of one of
            // its two calls.
            1 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            2 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            // Kind 3 ends up popping to New_experience_details_screen, its second call, and kind 1
            // removes that screen from the stack as well.
            3 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Experience_book_now_screen", popUpToExperienceBook)
                options.popUpTo("New_experience_details_screen", popUpToExperienceDetails)
            }
            // Kind 4 writes the pay link inline instead of using a constant, and its {id} must
            // match the destination's argument name.
            4 -> {
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern = "https://travel.example/pay?id={id}"
                // Because an action is set, the deep link matches only intents whose action is
                // VIEW.
                deepLink.action = "android.intent.action.VIEW"
            }
            5 -> {
                // Kinds 5, 11 and 23 each pass the argument builder and the same fixed string to
                // NavArgumentSetup.configure.
                NavArgumentSetup.configure(receiver as NavArgumentBuilder, "\$this\$navArgument")
            }
            6 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            // Kinds 7 and 9 both pop Payment_Link_screen inclusively, through kinds 6 and 8.
            7 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Payment_Link_screen", popUpToPaymentLink)
            }
            8 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            9 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Payment_Link_screen", popUpToPaymentLinkBook)
            }
            10 -> {
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern = specialOfferDeepLink
                deepLink.action = "android.intent.action.VIEW"
            }
            11 -> {
                NavArgumentSetup.configure(receiver as NavArgumentBuilder, "\$this\$navArgument")
            }
            12 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            13 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            // Kind 14 pops to Special_offer_book_screen, its later call, and removes that screen
            // too because kind 13 sets inclusive.
            14 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Special_offer_details_screen", popUpToSpecialOfferDetails)
                options.popUpTo("Special_offer_book_screen", popUpToSpecialOfferBook)
            }
            15 -> {
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern = SearchListingDeepLink
                deepLink.action = "android.intent.action.VIEW"
            }
            16 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            // Kinds 17 and 19 each pop one search result screen inclusively, using kinds 16 and
            // 18.
            17 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Search_listings_result_screen", popUpToSearchListings)
            }
            18 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            19 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Search_experiences_result_screen", popUpToSearchExperiences)
            }
            20 -> {
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern = SpecialOfferSearchDeepLink
                deepLink.action = "android.intent.action.VIEW"
            }
            21 -> {
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern = AllPackagesDeepLink
                deepLink.action = "android.intent.action.VIEW"
            }
            22 -> {
                val deepLink = receiver as NavDeepLinkDslBuilder
                deepLink.uriPattern = PackageDeepLinkB
                deepLink.action = "android.intent.action.VIEW"
            }
            23 -> {
                NavArgumentSetup.configure(receiver as NavArgumentBuilder, "\$this\$navArgument")
            }
            24 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            // Kinds 25 and 27 have the same effect: both pop Package_details_screen inclusively,
            // through kinds 24 and 26.
            25 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Package_details_screen", popUpToPackageDetails)
            }
            26 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            27 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("Package_details_screen", popUpToPackageDetailsTwo)
            }
            // Kind 28 behaves the same as the else branch, which also takes popUpToDefault's kind
            // 29 and any other number. Those kinds still expect a PopUpToBuilder receiver.
            28 -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
            else -> {
                (receiver as PopUpToBuilder).inclusive = true
            }
        }
    }

    /**
     * The number passed to each constructor selects the branch, and nothing ties it to the
     * property name, so renumbering a branch means updating its instance here.
     */
    companion object {
        val experienceNavigationGraph = NavRouteConfigurator(0)
        val popUpToExperienceDetails = NavRouteConfigurator(1)
        val popUpToExperienceBook = NavRouteConfigurator(2)
        val experienceDetailsBookNavigate = NavRouteConfigurator(3)
        val experienceDeepLink = NavRouteConfigurator(4)
        val stringIdArgument = NavRouteConfigurator(5)
        val popUpToPaymentLink = NavRouteConfigurator(6)
        val paymentLinkNavigate = NavRouteConfigurator(7)
        val popUpToPaymentLinkBook = NavRouteConfigurator(8)
        val paymentLinkScreenNavigate = NavRouteConfigurator(9)
        val offerDeepLink = NavRouteConfigurator(10)
        val specialOfferIdArgument = NavRouteConfigurator(11)
        val popUpToSpecialOfferDetails = NavRouteConfigurator(12)
        val popUpToSpecialOfferBook = NavRouteConfigurator(13)
        val specialOfferNavigate = NavRouteConfigurator(14)
        val listingsDeepLink = NavRouteConfigurator(15)
        val popUpToSearchListings = NavRouteConfigurator(16)
        val searchListingsNavigate = NavRouteConfigurator(17)
        val popUpToSearchExperiences = NavRouteConfigurator(18)
        val searchExperiencesNavigate = NavRouteConfigurator(19)
        val offersDeepLink = NavRouteConfigurator(20)
        val packagesDeepLink = NavRouteConfigurator(21)
        val packageDetailsDeepLink = NavRouteConfigurator(22)
        val packageIdArgument = NavRouteConfigurator(23)
        val popUpToPackageDetails = NavRouteConfigurator(24)
        val packageDetailsNavigate = NavRouteConfigurator(25)
        val popUpToPackageDetailsTwo = NavRouteConfigurator(26)
        val packageDetailsNavigateTwo = NavRouteConfigurator(27)
        val popUpToPackageDetailsThree = NavRouteConfigurator(28)
        val popUpToDefault = NavRouteConfigurator(29)
    }
}
