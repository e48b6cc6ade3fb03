/*
 * Holds a function object that, when called with a Composer, draws the payment status screen again
 * with the exact values captured at construction. Every screen argument is stored as a property
 * and passed back to TravellerScreens.paymentStatusScreen by name. The screen therefore gets the
 * same view models, the same MainActivity, the same online, enabled and title values and the same
 * onResult callback each time. The four changed words are kept beside them and go through
 * ChangedFlags.updateChangedFlags on each call. Nothing is kept between calls: each invoke builds
 * its argument list again from the val properties.
 */
package unnamed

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
 * The Function2<Composer, Int, Unit> shape lets a caller store this object and call it later with
 * only a composer at hand. Most values are forwarded by name, so their order here need not match
 * the screen's parameter list. The four changed words are the exception: they follow composer by
 * position, so the order changed, changed1, changed2, changed3 must be kept. title may be null and
 * is forwarded as it is; onResult takes a String.
 */
class MainScreenLambda(
    val localDatastoreViewModel: LocalDatastoreViewModel,
    val updateUserProfileViewModel: UpdateUserProfileViewModel,
    val sharedNavigationViewModel: SharedNavigationViewModel,
    val offersViewModel: OffersViewModel,
    val tripsViewModel: TripsViewModel,
    val getListingsViewModel: GetListingsViewModel,
    val getSpecialOffersViewModel: GetSpecialOffersViewModel,
    val locationViewModel: LocationViewModel,
    val getTagsViewModel: GetTagsViewModel,
    val viewPagerScreensViewModel: ViewPagerScreensViewModel,
    val listPropertyViewModel: ListPropertyViewModel,
    val chatsViewModel: ChatsViewModel,
    val partialBookingViewModel: PartialBookingViewModel,
    val getExperiencesViewModel: GetExperiencesViewModel,
    val loginViewModel: LoginViewModel,
    val registerViewModel: RegisterViewModel,
    val dayTripViewModel: DayTripViewModel,
    val eventsViewModel: EventsViewModel,
    val searchPackagesViewModel: SearchPackagesViewModel,
    val searchExperiencesViewModel: SearchExperiencesViewModel,
    val reviewViewModel: ReviewViewModel,
    val scanToPayViewModel: ScanToPayViewModel,
    val eventUseDetailsViewModel: EventUseDetailsViewModel,
    val manageEventsViewModel: ManageEventsViewModel,
    val businessViewModel: BusinessViewModel,
    val fakeViewModel: FakeViewModel,
    val isOnline: Boolean,
    val title: String?,
    val isEnabled: Boolean,
    val upgradeTicketViewModel: UpgradeTicketViewModel,
    val cartViewModel: CartViewModel,
    val contentState: MainActivity,
    val onResult: (String) -> Unit,
    val sharedMessagingViewModel: SharedMessagingViewModel,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int
) : Function2<Composer, Int, Unit> {
    // The first word is combined with 1, which sets its lowest bit before the update. For example,
    // a recorded changed of 6 (binary 110) goes in as 7 (111), and a recorded 7 stays 7, so
    // repeated calls pass the same word. changed1 to changed3 go through updateChangedFlags
    // without that bit, so only the first word differs from what was recorded. The composer passed
    // here is the one the screen runs in, not any earlier one.
    override fun invoke(composer: Composer, flags: Int) {
        // Re-runs the screen with the recorded changed flags.
        TravellerScreens.paymentStatusScreen(
            localDatastoreViewModel = localDatastoreViewModel,
            updateUserProfileViewModel = updateUserProfileViewModel,
            sharedNavigationViewModel = sharedNavigationViewModel,
            offersViewModel = offersViewModel,
            tripsViewModel = tripsViewModel,
            getListingsViewModel = getListingsViewModel,
            getSpecialOffersViewModel = getSpecialOffersViewModel,
            locationViewModel = locationViewModel,
            getTagsViewModel = getTagsViewModel,
            viewPagerScreensViewModel = viewPagerScreensViewModel,
            listPropertyViewModel = listPropertyViewModel,
            chatsViewModel = chatsViewModel,
            partialBookingViewModel = partialBookingViewModel,
            getExperiencesViewModel = getExperiencesViewModel,
            loginViewModel = loginViewModel,
            registerViewModel = registerViewModel,
            dayTripViewModel = dayTripViewModel,
            eventsViewModel = eventsViewModel,
            searchPackagesViewModel = searchPackagesViewModel,
            searchExperiencesViewModel = searchExperiencesViewModel,
            reviewViewModel = reviewViewModel,
            scanToPayViewModel = scanToPayViewModel,
            eventUseDetailsViewModel = eventUseDetailsViewModel,
            manageEventsViewModel = manageEventsViewModel,
            businessViewModel = businessViewModel,
            fakeViewModel = fakeViewModel,
            isOnline = isOnline,
            title = title,
            isEnabled = isEnabled,
            upgradeTicketViewModel = upgradeTicketViewModel,
            cartViewModel = cartViewModel,
            contentState = contentState,
            onResult = onResult,
            sharedMessagingViewModel = sharedMessagingViewModel,
            composer = composer,
            ChangedFlags.updateChangedFlags(changed or 1),
            ChangedFlags.updateChangedFlags(changed1),
            ChangedFlags.updateChangedFlags(changed2),
            ChangedFlags.updateChangedFlags(changed3)
        )
    }


}
