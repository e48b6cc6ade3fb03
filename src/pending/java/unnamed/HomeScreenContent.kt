/*
 * Hosts a navigation graph inside Compose without adding any logic of its own. The constructor
 * gathers the NavController, one view model per feature, three display values and a click
 * callback. Its invoke hands all of them to TripsNavGraph in one call. Every dependency is a
 * read-only property, so the graph gets the same instances on each recomposition. A different
 * isExpanded, route or isSelected therefore needs a new HomeScreenContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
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

/**
 * Several parameters reach the graph under other names. login becomes signInViewModel, register
 * becomes signUpViewModel, eventUseDetails becomes eventUseViewModel, route becomes profileTab and
 * isSelected becomes selected. offers, trips, listings, specialOffers, dayTrip, events, scanToPay,
 * review and business gain a ViewModel suffix. The others keep their names. Keep each pair in step
 * when adding or renaming a parameter. The call uses named arguments, so a name the graph does not
 * declare fails to compile rather than binding to the wrong slot.
 */
class HomeScreenContent(
    private val navigator: NavController,
    private val sharedNavigation: SharedNavigationViewModel,
    private val localDatastore:LocalDatastoreViewModel,
    private val offers: OffersViewModel,
    private val trips: TripsViewModel,
    private val listings: GetListingsViewModel,
    private val specialOffers: GetSpecialOffersViewModel,
    private val location: LocationViewModel,
    private val tags: GetTagsViewModel,
    private val viewPagerScreens: ViewPagerScreensViewModel,
    private val listProperty: ListPropertyViewModel,
    private val chats: ChatsViewModel,
    private val partialBooking: PartialBookingViewModel,
    private val experiences: GetExperiencesViewModel,
    private val login: LoginViewModel,
    private val register: RegisterViewModel,
    private val dayTrip: DayTripViewModel,
    private val events: EventsViewModel,
    private val eventUseDetails: EventUseDetailsViewModel,
    private val scanToPay: ScanToPayViewModel,
    private val searchPackages: SearchPackagesViewModel,
    private val searchExperiences: SearchExperiencesViewModel,
    private val review: ReviewViewModel,
    private val manageEvents: ManageEventsViewModel,
    private val business: BusinessViewModel,
    private val isExpanded: Boolean,
    private val route: String,
    private val isSelected: Boolean,
    private val fake: FakeViewModel,
    private val upgradeTicket: UpgradeTicketViewModel,
    private val cart: CartViewModel,
    private val modifier: ApplicationContextHolder,
    private val onClick: (Any?) -> Unit,
    private val sharedMessaging: SharedMessagingViewModel

) {
    // Being @Composable, invoke can only be called from another composable function. Constructing
    // the class has no such limit, so an instance can be built outside composition and invoked
    // later inside it.
    @Composable
    operator fun invoke() {
        // The start destination is fixed to Home_screen here, not taken from the constructor, so
        // every instance opens on that route whatever route holds. route is only forwarded as
        // profileTab. Because all arguments are named, their order can change freely. The trailing
        // comma lets a new argument be appended without editing the previous line.
        TripsNavGraph(
            navController = navigator,
            startDestination = "Home_screen",
            sharedNavigation = sharedNavigation,
            localDatastore = localDatastore,
            offersViewModel = offers,
            tripsViewModel = trips,
            listingsViewModel = listings,
            specialOffersViewModel = specialOffers,
            location = location,
            tags = tags,
            viewPagerScreens = viewPagerScreens,
            listProperty = listProperty,
            chats = chats,
            partialBooking = partialBooking,
            experiences = experiences,
            signInViewModel = login,
            signUpViewModel = register,
            dayTripViewModel = dayTrip,
            eventsViewModel = events,
            eventUseViewModel = eventUseDetails,
            scanToPayViewModel = scanToPay,
            searchPackages = searchPackages,
            searchExperiences = searchExperiences,
            reviewViewModel = review,
            manageEvents = manageEvents,
            businessViewModel = business,
            isExpanded = isExpanded,
            profileTab = route,
            selected = isSelected,
            fake = fake,
            upgradeTicket = upgradeTicket,
            cart = cart,
            modifier = modifier,
            onClick = onClick,
            sharedMessaging = sharedMessaging,
        )
    }
}
