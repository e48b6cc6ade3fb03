package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.app.tripitacaandroidapplication.activity.MainActivity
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
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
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

/**
 * The traveller screens' file class, as the root content calls it: MainScreenLambda2 calls the
 * screen, and MainScreenLambda, its restart block, calls it again as `paymentStatusScreen`. The
 * first commit does not hold it; only this member is written, from those two callers: it remembers
 * the app's nav controller and shows NavHostContentLambda (the nav host with every destination)
 * with the values it was handed, opening on the splash route (the splash screen goes on to
 * Home_screen or Login_Screen: NavigationScreenLambda's last branch; NavGraphRouteConfigurator pops
 * it). The payment reference, unset until a screen sets it, goes in as its text (""). The pending
 * MainScreenContent2, a scaffold's content that provides the event tickets, shows the same nav
 * host through HomeScreenContent (NavHostContentLambda's twin) and registers the FCM token with
 * the user-profile view model, may be what stood between the two: it waits for names of its own.
 */
object TravellerScreens {
    @JvmStatic
    fun paymentStatusScreen(
        localDatastoreViewModel: LocalDatastoreViewModel,
        updateUserProfileViewModel: UpdateUserProfileViewModel,
        sharedNavigationViewModel: SharedNavigationViewModel,
        offersViewModel: OffersViewModel,
        tripsViewModel: TripsViewModel,
        getListingsViewModel: GetListingsViewModel,
        getSpecialOffersViewModel: GetSpecialOffersViewModel,
        locationViewModel: LocationViewModel,
        getTagsViewModel: GetTagsViewModel,
        viewPagerScreensViewModel: ViewPagerScreensViewModel,
        listPropertyViewModel: ListPropertyViewModel,
        chatsViewModel: ChatsViewModel,
        partialBookingViewModel: PartialBookingViewModel,
        getExperiencesViewModel: GetExperiencesViewModel,
        loginViewModel: LoginViewModel,
        registerViewModel: RegisterViewModel,
        dayTripViewModel: DayTripViewModel,
        eventsViewModel: EventsViewModel,
        searchPackagesViewModel: SearchPackagesViewModel,
        searchExperiencesViewModel: SearchExperiencesViewModel,
        reviewViewModel: ReviewViewModel,
        scanToPayViewModel: ScanToPayViewModel,
        eventUseDetailsViewModel: EventUseDetailsViewModel,
        manageEventsViewModel: ManageEventsViewModel,
        businessViewModel: BusinessViewModel,
        fakeViewModel: FakeViewModel,
        isOnline: Boolean,
        title: String?,
        isEnabled: Boolean,
        upgradeTicketViewModel: UpgradeTicketViewModel,
        cartViewModel: CartViewModel,
        contentState: MainActivity,
        onResult: (String) -> Unit,
        sharedMessagingViewModel: SharedMessagingViewModel,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1392497925)
        val navigationController = NavControllers.remember(restartComposer)
        NavHostContentLambda(
            navigationController,
            "Splash_screen",
            sharedNavigationViewModel,
            localDatastoreViewModel,
            offersViewModel,
            tripsViewModel,
            getListingsViewModel,
            getSpecialOffersViewModel,
            locationViewModel,
            getTagsViewModel,
            viewPagerScreensViewModel,
            listPropertyViewModel,
            chatsViewModel,
            partialBookingViewModel,
            getExperiencesViewModel,
            loginViewModel,
            registerViewModel,
            dayTripViewModel,
            eventsViewModel,
            eventUseDetailsViewModel,
            scanToPayViewModel,
            searchPackagesViewModel,
            searchExperiencesViewModel,
            reviewViewModel,
            manageEventsViewModel,
            businessViewModel,
            isOnline,
            title ?: "",
            isEnabled,
            fakeViewModel,
            upgradeTicketViewModel,
            cartViewModel,
            contentState,
            onResult,
            sharedMessagingViewModel,
            changed,
            changed1,
            changed2,
            changed3,
        ).invoke(restartComposer, 0)
        // The restart block runs the screen again with the same values.
        restartComposer.endRestartGroup()?.updateScope(
            MainScreenLambda(localDatastoreViewModel, updateUserProfileViewModel, sharedNavigationViewModel, offersViewModel, tripsViewModel, getListingsViewModel, getSpecialOffersViewModel, locationViewModel, getTagsViewModel, viewPagerScreensViewModel, listPropertyViewModel, chatsViewModel, partialBookingViewModel, getExperiencesViewModel, loginViewModel, registerViewModel, dayTripViewModel, eventsViewModel, searchPackagesViewModel, searchExperiencesViewModel, reviewViewModel, scanToPayViewModel, eventUseDetailsViewModel, manageEventsViewModel, businessViewModel, fakeViewModel, isOnline, title, isEnabled, upgradeTicketViewModel, cartViewModel, contentState, onResult, sharedMessagingViewModel, changed, changed1, changed2, changed3)
        )
    }
}

/** navigation-compose's rememberNavController, called with an explicit composer. */
object NavControllers {
    private val RememberContent: @Composable (Array<NavController?>) -> Unit = { result ->
        result[0] = rememberNavController()
    }

    @JvmStatic fun remember(composer: Composer): NavController {
        val result = arrayOfNulls<NavController>(1)
        ComposeAccess.invokeComposable(RememberContent, result, composer)
        return result[0]!!
    }
}
