package unnamed

// navigate's options (NavOptionsBuilder), under the name the compiled blocks give them

import androidx.navigation.NavDeepLinkDslBuilder
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2

// The deep links set below, under the names the nav graph (AppNavHostBuilder) gives them.
const val ListingDeepLink = "https://trips.example/listings/details?id={id}"
const val ExperienceDeepLink = "https://trips.example/experience-details?id={experienceId}"
const val AllExpDeepLink = "https://trips.example/experiences"
const val ExperienceDeepLinkA = "https://trips.example/experiences/details?id={experienceId}"

/**
 * Deep link for the details route; the {id} placeholder in the query must match the argument name
 * the destination declares, or the id is not filled in.
 */
val listingDetailsDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = ListingDeepLink
    action = "android.intent.action.VIEW"
}

val listingIdArgument: NavArgumentBuilder.() -> Unit = { }

/**
 * Every pop-up-to block here sets inclusive, so the named route itself is removed along with
 * everything above it.
 */
val popUpToListingsReset: PopUpToBuilder.() -> Unit = { inclusive = true }

val navigateListingDetails: NavOptionsBuilder.() -> Unit = {
    popUpTo("Listing_details_screen/{id}", popUpToListingsReset)
}

val popUpToListingDetails: PopUpToBuilder.() -> Unit = { inclusive = true }

val navigateListingDetailsById: NavOptionsBuilder.() -> Unit = {
    popUpTo("Listing_details_screen/{id}", popUpToListingDetails)
}

val listingsResultHandler: (ListingsResultDto2) -> Unit = { }

val popUpToListingsBack: PopUpToBuilder.() -> Unit = { inclusive = true }

val navigateListingBookNow: NavOptionsBuilder.() -> Unit = {
    popUpTo("Listing_book_now_screen", popUpToListingsBack)
}

val popUpToBookNow: PopUpToBuilder.() -> Unit = { inclusive = true }

val popUpToBookNowDetails: PopUpToBuilder.() -> Unit = { inclusive = true }

/**
 * Pops the book-now screen first, then the details screen, so both leave the back stack before the
 * next destination is pushed.
 */
val navigateBookNowAndDetails: NavOptionsBuilder.() -> Unit = {
    popUpTo("Listing_book_now_screen", popUpToBookNow)
    popUpTo("Listing_details_screen/{id}", popUpToBookNowDetails)
}

val experienceDetailsDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = ExperienceDeepLink
    action = "android.intent.action.VIEW"
}

val experienceIdArgument: NavArgumentBuilder.() -> Unit = { }

val popUpToLogin: PopUpToBuilder.() -> Unit = { inclusive = true }

val popUpToValidateEmail: PopUpToBuilder.() -> Unit = { inclusive = true }

val popUpToRegister: PopUpToBuilder.() -> Unit = { inclusive = true }

/**
 * Clears all three auth screens, so Back after navigating cannot return to login, email validation
 * or registration. Only the last popUpTo holds, so Login_Screen, the first of them on the back
 * stack, goes last.
 */
val navigateAuthScreens: NavOptionsBuilder.() -> Unit = {
    popUpTo("Validate_email_screen", popUpToValidateEmail)
    popUpTo("Register_Screen", popUpToRegister)
    popUpTo("Login_Screen", popUpToLogin)
}

/**
 * Matches only the bare path with no query; detail links use the separate patterns that carry
 * experienceId.
 */
val experiencesDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = AllExpDeepLink
    action = "android.intent.action.VIEW"
}

val experienceDetailsDeepLinkById: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = ExperienceDeepLinkA
    action = "android.intent.action.VIEW"
}

val experienceArgument: NavArgumentBuilder.() -> Unit = { }

val popUpToExperienceStart: PopUpToBuilder.() -> Unit = { inclusive = true }

val navigateNewExperienceDetails: NavOptionsBuilder.() -> Unit = {
    popUpTo("New_experience_details_screen", popUpToExperienceStart)
}

val popUpToExperienceDetails: PopUpToBuilder.() -> Unit = { inclusive = true }

val navigateNewExperienceDetailsAgain: NavOptionsBuilder.() -> Unit = {
    popUpTo("New_experience_details_screen", popUpToExperienceDetails)
}

val popUpToExperienceBookNow: PopUpToBuilder.() -> Unit = { inclusive = true }

val popUpToExperienceBook: PopUpToBuilder.() -> Unit = { inclusive = true }

/**
 * Removes the book-now screen and the experience details screen under it, both inclusive, so
 * neither stays behind the new destination. Only the last popUpTo holds, so the details screen goes
 * last.
 */
val navigateExperienceBookNow: NavOptionsBuilder.() -> Unit = {
    popUpTo("Experience_book_now_screen", popUpToExperienceBook)
    popUpTo("New_experience_details_screen", popUpToExperienceBookNow)
}

val popUpToExperienceEnd: PopUpToBuilder.() -> Unit = { inclusive = true }

val popUpToDefault: PopUpToBuilder.() -> Unit = { inclusive = true }
