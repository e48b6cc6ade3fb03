/*
 * Builds the app's navigation host inside an existing composition from the long list of view
 * models the caller hands in. TripsNavGraph first resolves the composer and the
 * ViewModelStoreOwner, then fetches the profile view model for that owner, then assembles the
 * graph with AppNavHostBuilder. Only after that does it hand NavHostContent its three arguments
 * through ComposeAccess.invokeComposable. Each step depends on the one before, so the order can't
 * change. The private NavHostArgs and NavHostContent pair lets the NavHost call be passed around
 * as a single-argument composable value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.GetTagsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.ListPropertyViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import androidx.activity.ComponentActivity
import androidx.navigation.NavController

/**
 * The screens' file class as NavHostContentLambda calls it (`TripOfferScreens.TripsNavGraph(…)`).
 * The first commit does not hold it; only this member is written, from its callers (the pending
 * HomeScreenContent makes the same call under other parameter names): the app's NavHost, opening on
 * [startDestination], with every destination registered by AppNavHostBuilder (nothing else builds
 * it). AppNavHostBuilder takes four values that the call does not carry: the user-profile view
 * model (MainScreenLambda's UpdateUserProfileViewModel, from the activity's store through Hilt), the
 * stored user (the datastore's, null before a log-in) and the home filters (the shared navigation
 * view model's); the booking state is the booking view models' initial one. The payment reference
 * (userName here) is its paymentLinkUrl and the pay action (onNavigate) its onItemClick.
 */
object TripOfferScreens {
    /**
     * Holds exactly what NavHost needs: the controller, the starting route and the graph-building
     * function. This lets the one value NavHostContent takes carry all three.
     */
    private class NavHostArgs(
        val navController: NavHostController,
        val startDestination: String,
        val builder: (NavGraphBuilder) -> Unit,
    )

    /**
     * Passes builder by name so that NavHost's other parameters, such as its modifier and route,
     * keep their library defaults.
     */
    private val NavHostContent: @Composable (NavHostArgs) -> Unit = { a ->
        NavHost(a.navController, a.startDestination, builder = a.builder)
    }

    /**
     * The suppression covers the cast of onNavigate to (Any?) -> Unit below. Function types are
     * erased, so that cast only checks that the value is a one-argument function. An onNavigate
     * expecting a different argument type therefore fails only when the graph calls it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TripsNavGraph(
        navController: NavController,
        startDestination: String,
        sharedNavigationViewModel: SharedNavigationViewModel,
        dataStoreViewModel: LocalDatastoreViewModel,
        offersViewModel: OffersViewModel,
        tripsViewModel: TripsViewModel,
        listingsViewModel: GetListingsViewModel,
        specialOffersViewModel: GetSpecialOffersViewModel,
        locationViewModel: LocationViewModel,
        tagsViewModel: GetTagsViewModel,
        viewPagerViewModel: ViewPagerScreensViewModel,
        listPropertyViewModel: ListPropertyViewModel,
        chatsViewModel: ChatsViewModel,
        partialBookingViewModel: PartialBookingViewModel,
        experiencesViewModel: GetExperiencesViewModel,
        loginViewModel: LoginViewModel,
        registerViewModel: RegisterViewModel,
        dayTripViewModel: DayTripViewModel,
        eventsViewModel: EventsViewModel,
        eventUseDetailsViewModel: EventUseDetailsViewModel,
        scanToPayViewModel: ScanToPayViewModel,
        searchPackagesViewModel: SearchPackagesViewModel,
        searchExperiencesViewModel: SearchExperiencesViewModel,
        reviewViewModel: ReviewViewModel,
        manageEventsViewModel: ManageEventsViewModel,
        businessViewModel: BusinessViewModel,
        isLoggedIn: Boolean,
        userName: String,
        showBanner: Boolean,
        fakeViewModel: FakeViewModel,
        upgradeTicketViewModel: UpgradeTicketViewModel,
        cartViewModel: CartViewModel,
        componentHost: ComponentActivity,
        onNavigate: Function1<*, *>,
        sharedMessagingViewModel: SharedMessagingViewModel,
        composer: Composer?,
        widthBits: Int,
        heightBits: Int,
        paddingBits: Int,
        marginBits: Int,
    ) {
        // A null composer throws NullPointerException here, before the owner lookup, the Hilt
        // lookup or the builder run, all of which need it.
        val uiComposer = composer!!
        // With no owner in the composition, error() throws IllegalStateException with this message
        // and the host is never built. The view-model lookup on the next line would otherwise have
        // no store to scope to.
        val owner = ViewModelOwners.current(uiComposer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Needs the owner found above, so it must stay after that lookup; the same composer is
        // passed along so the lookup runs in this composition.
        val userProfileViewModel = RootContent.hiltViewModel(UpdateUserProfileViewModel::class.java, owner, uiComposer)
        // Built afresh each time this function runs, with arguments matched by position to
        // AppNavHostBuilder's parameters. The stored user and homeFiltersState.value are read once
        // here, so the builder sees them as they are at this call. A log-in or a filter change
        // reaches the graph only when TripsNavGraph runs again. The booking state starts empty
        // each time, with its Boolean false.
        val builder = AppNavHostBuilder(
            loginViewModel,
            registerViewModel,
            navController,
            dataStoreViewModel.getUserDetails(),
            specialOffersViewModel,
            searchExperiencesViewModel,
            dayTripViewModel,
            eventsViewModel,
            searchPackagesViewModel,
            listingsViewModel,
            chatsViewModel,
            componentHost,
            sharedNavigationViewModel,
            sharedNavigationViewModel.homeFiltersState.value,
            experiencesViewModel,
            offersViewModel,
            tripsViewModel,
            sharedMessagingViewModel,
            userProfileViewModel,
            dataStoreViewModel,
            onNavigate as (Any?) -> Unit,
            BookingState(null, false, null, null, null),
            userName,
            cartViewModel,
            eventUseDetailsViewModel,
            scanToPayViewModel,
            manageEventsViewModel,
            upgradeTicketViewModel,
            partialBookingViewModel,
            reviewViewModel,
            businessViewModel,
            fakeViewModel,
        )
        // The cast throws ClassCastException when the caller passes a NavController that is not a
        // NavHostController. The NavHost content then runs under uiComposer, the composer this
        // function was given.
        ComposeAccess.invokeComposable(
            NavHostContent,
            NavHostArgs(navController as NavHostController, startDestination, builder),
            uiComposer,
        )
    }
}
