/*
 * Renders the body of the main screen as a three-argument callable that takes padding, a composer
 * and change flags. It first decides from the flags and the padding whether this pass can be
 * skipped. If it cannot, it logs the padding, collects the events view model's ticket flow into
 * state and provides that list as a composition local. Inside that scope it runs a remembered
 * HomeScreenContent built from the captured view models and session values. When the datastore
 * holds user details, it also runs RegisterFcmToken. Every value is captured once at construction
 * and only read afterwards.
 */
package unnamed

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
import kotlin.jvm.internal.Lambda

/**
 * The fields are set once and passed on as they are: most go only to HomeScreenContent,
 * eventsViewModel also supplies the ticket flow, and userProfileViewModel goes only to
 * RegisterFcmToken.
 */
class MainScreenContent2(
    @JvmField val eventsViewModel: EventsViewModel,
    @JvmField val localDatastoreViewModel: LocalDatastoreViewModel,
    @JvmField val userProfileViewModel: UpdateUserProfileViewModel,
    @JvmField val stateHolder: NavController,
    @JvmField val sharedNavigationViewModel: SharedNavigationViewModel,
    @JvmField val offersViewModel: OffersViewModel,
    @JvmField val tripsViewModel: TripsViewModel,
    @JvmField val listingsViewModel: GetListingsViewModel,
    @JvmField val specialOffersViewModel: GetSpecialOffersViewModel,
    @JvmField val locationViewModel: LocationViewModel,
    @JvmField val tagsViewModel: GetTagsViewModel,
    @JvmField val viewPagerViewModel: ViewPagerScreensViewModel,
    @JvmField val listPropertyViewModel: ListPropertyViewModel,
    @JvmField val chatsViewModel: ChatsViewModel,
    @JvmField val partialBookingViewModel: PartialBookingViewModel,
    @JvmField val experiencesViewModel: GetExperiencesViewModel,
    @JvmField val loginViewModel: LoginViewModel,
    @JvmField val registerViewModel: RegisterViewModel,
    @JvmField val dayTripViewModel: DayTripViewModel,
    @JvmField val eventUseDetailsViewModel: EventUseDetailsViewModel,
    @JvmField val scanToPayViewModel: ScanToPayViewModel,
    @JvmField val searchPackagesViewModel: SearchPackagesViewModel,
    @JvmField val searchExperiencesViewModel: SearchExperiencesViewModel,
    @JvmField val reviewViewModel: ReviewViewModel,
    @JvmField val manageEventsViewModel: ManageEventsViewModel,
    @JvmField val businessViewModel: BusinessViewModel,
    @JvmField val isLoggedIn: Boolean,
    @JvmField val sessionToken: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val fakeViewModel: FakeViewModel,
    @JvmField val upgradeTicketViewModel: UpgradeTicketViewModel,
    @JvmField val cartViewModel: CartViewModel,
    @JvmField val sheetState: ApplicationContextHolder,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val sharedMessagingViewModel: SharedMessagingViewModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Callers pass the padding in p1, the composer in p2 and the change bits as a number in p3;
    // the result is always Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts have no fallback: a null or a value of another type in p1 or p2 ends the call
        // with an exception.
        val innerPadding = p1 as PaddingValues
        val composer = p2 as Composer
        // p3 may be any Number, and it is narrowed to Int before any bit test.
        val changed = (p3 as Number).toInt()
        // dirty starts as the caller's flags and gains the padding comparison below, so every
        // later test reads dirty rather than changed.
        var dirty = changed
        // If the caller has not reported whether the padding changed (bits 1 to 3 are zero),
        // compare it now: 4 marks it changed, 2 marks it the same.
        if ((changed and 0xe) == 0) {
            // Worked example: with changed = 16, the masked bits are 0, so the padding is
            // compared. An unchanged padding gives 16 or 2 = 18, and a changed one gives 16 or 4 =
            // 20.
            dirty = changed or (if ((composer as Composer).changed(innerPadding)) 4 else 2)
        }
        // Skip when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
            // Traced with the test above, 18 passes and 20 fails. With changed = 0, dirty becomes
            // 2 or 4 and the masked value is 2 or 4, never 18. Skipping therefore also needs bit
            // 16 from the caller, and the composer must report that it is skipping.
            composer.skipToGroupEnd()
        } else {
            // This runs on every pass that is not skipped, including each pass brought on by a new
            // ticket list, so the log grows with recompositions.
            Logger.instance.log("$innerPadding")
            // Collecting the tickets flow here makes each new ticket list recompose this content
            // and re-provide it below.
            val tickets = StateFlows.collectAsState(eventsViewModel.ticketsState, composer, 8)
            // The current ticket value is paired with localTickets here. Readers inside
            // HomeScreenContent see the list from the latest pass, not the one from the first
            // pass.
            val providedTickets = TicketLocals.localTickets.provides(tickets.value)
            // The ticket list is provided as a composition local, so everything inside
            // HomeScreenContent can read it without passing it as a parameter.
            FlagUtils.provideLocal(
                providedTickets,
                ComposableLambdaFactory.rememberComposableLambda(
                    -977669115,
                    HomeScreenContent(
                        stateHolder,
                        sharedNavigationViewModel,
                        localDatastoreViewModel,
                        offersViewModel,
                        tripsViewModel,
                        listingsViewModel,
                        specialOffersViewModel,
                        locationViewModel,
                        tagsViewModel,
                        viewPagerViewModel,
                        listPropertyViewModel,
                        chatsViewModel,
                        partialBookingViewModel,
                        experiencesViewModel,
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
                        isLoggedIn,
                        sessionToken,
                        isEnabled,
                        fakeViewModel,
                        upgradeTicketViewModel,
                        cartViewModel,
                        sheetState,
                        onAction,
                        sharedMessagingViewModel
                    ),
                    composer
                ),
                composer,
                56
            )
            // Only when user details are available
            if (localDatastoreViewModel.userDetails != null) {
                // This is reached only after the home content has been set up, and only on passes
                // where userDetails is non-null. On a later pass where the details are null,
                // RegisterFcmToken is not called.
                RegisterFcmTokenKt.RegisterFcmToken(
                    localDatastoreViewModel,
                    userProfileViewModel,
                    composer,
                    72
                )
            }
        }
        // Unit is returned on both the skip path and the full path, which fits the Function3
        // signature's Any? result.
        return Unit
    }
}
