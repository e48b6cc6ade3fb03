/*
 * Captures the main screen's inputs once, at construction, and feeds them into a composable call
 * each time Content runs. The fields are private vals and Content is the only code that reads
 * them. The screen therefore always gets the exact values given to the constructor, and showing
 * different callbacks or a different login flag needs a new instance. The view models are held by
 * reference, so state they expose can still change between compositions. isLoggedIn is a plain
 * Boolean rather than state, so recomposition alone cannot change the login status an instance
 * passes on.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.features.auth.GetAccessTokenViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

/**
 * Bundles the main screen's callbacks, view models and login flag so they can be handed around as
 * one object.
 */
class MainScreenContent(    private val modifier: Modifier,
                            private val callbackFactory: () -> Unit,
                            private val listingClick: ListingClickLambda,
                            private val travellerScreenHandler: TravellerScreenLambda,
                            private val experienceDetailCallback: ExperienceDetailCallback,
                            private val eventHandler: EventHandlerReference,
                            private val callbackFactory2: () -> Unit,
                            private val navigateToScreen: NavigateToScreenAction,
                            private val navigateToScreen2: NavigateToScreenAction,
                            private val navigateToScreen3: NavigateToScreenAction,
                            private val callbackFactory3: () -> Unit,
                            private val searchPackagesViewModel: SearchPackagesViewModel,
                            private val packageCartCallbacks: PackageDetailsClickHandler,
                            private val eventHandler2: EventHandlerReference,
                            private val dayTripResponseHandler: DayTripResponseHandler2,
                            private val eventHandler3: EventHandlerReference,
                            private val tripCallbacks: TripCallbacks,
                            private val eventHandler4: EventHandlerReference,
                            private val searchResultNavigator: SearchResultNavigator,
                            private val searchResultNavigator2: SearchResultNavigator,
                            private val searchResultNavigator3: SearchResultNavigator,
                            private val searchResultNavigator4: SearchResultNavigator,
                            private val searchResultNavigator5: SearchResultNavigator,
                            private val callbackFactory4: () -> Unit,
                            private val searchResultNavigator6: SearchResultNavigator,
                            private val localDatastoreViewModel: LocalDatastoreViewModel,
                            private val cartViewModel: CartViewModel,
                            private val listingsViewModel: GetListingsViewModel,
                            private val specialOffersViewModel: GetSpecialOffersViewModel,
                            private val offersViewModel: OffersViewModel,
                            private val accessTokenViewModel: GetAccessTokenViewModel,
                            private val unreadNotificationsViewModel: GetUnreadNotificationsViewModel,
                            private val userProfileViewModel: UpdateUserProfileViewModel,
                            private val chatsViewModel: ChatsViewModel,
                            private val isLoggedIn: Boolean,
                            private val dayTripViewModel: DayTripViewModel,
                            private val eventsViewModel: EventsViewModel,
                            private val searchExperiencesViewModel: SearchExperiencesViewModel,
                            private val tripsViewModel: TripsViewModel
) {
    // Passes every field unchanged to the main screen; each field here maps to a parameter of the
    // same name, so adding one means updating both places.
    @Composable
    fun Content() {
        // Arguments are passed by name, so reordering MainScreen's parameters would not break this
        // call. Many of them share a type: four EventHandlerReference values, six
        // SearchResultNavigator values, three NavigateToScreenAction values and four () -> Unit
        // callbacks. Swapping two of those names would still compile and would send a handler to
        // the wrong slot without any error. Content does no work before this call, so each
        // recomposition calls MainScreen again with the same field values.
        MainScreen(modifier = modifier,
            callbackFactory = callbackFactory,
            listingClick = listingClick,
            travellerScreenHandler = travellerScreenHandler,
            experienceDetailCallback = experienceDetailCallback,
            eventHandler = eventHandler,
            callbackFactory2 = callbackFactory2,
            navigateToScreen = navigateToScreen,
            navigateToScreen2 = navigateToScreen2,
            navigateToScreen3 = navigateToScreen3,
            callbackFactory3 = callbackFactory3,
            searchPackagesViewModel = searchPackagesViewModel,
            packageCartCallbacks = packageCartCallbacks,
            eventHandler2 = eventHandler2,
            dayTripResponseHandler = dayTripResponseHandler,
            eventHandler3 = eventHandler3,
            tripCallbacks = tripCallbacks,
            eventHandler4 = eventHandler4,
            searchResultNavigator = searchResultNavigator,
            searchResultNavigator2 = searchResultNavigator2,
            searchResultNavigator3 = searchResultNavigator3,
            searchResultNavigator4 = searchResultNavigator4,
            searchResultNavigator5 = searchResultNavigator5,
            callbackFactory4 = callbackFactory4,
            searchResultNavigator6 = searchResultNavigator6,
            localDatastoreViewModel = localDatastoreViewModel,
            cartViewModel = cartViewModel,
            listingsViewModel = listingsViewModel,
            specialOffersViewModel = specialOffersViewModel,
            offersViewModel = offersViewModel,
            accessTokenViewModel = accessTokenViewModel,
            unreadNotificationsViewModel = unreadNotificationsViewModel,
            userProfileViewModel = userProfileViewModel,
            chatsViewModel = chatsViewModel,
            isLoggedIn = isLoggedIn,
            dayTripViewModel = dayTripViewModel,
            eventsViewModel = eventsViewModel,
            searchExperiencesViewModel = searchExperiencesViewModel,
            tripsViewModel = tripsViewModel)
    }
}
