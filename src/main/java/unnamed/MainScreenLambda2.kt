/*
 * Shows the payment status screen inside a composition. invoke receives a Composer and an integer
 * of change flags, and it either skips the group or gathers login and payment state and passes
 * everything to TravellerScreens.paymentStatusScreen. The constructor fixes the activity, the view
 * models and two mutable holders. Each call reads those holders again, so later changes to them
 * reach the next invocation. The activity also supplies the login view model and the PayStack
 * launcher.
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
 * Holds the twenty-eight view models the screen needs, plus the payment reference and enable flag
 * holders, from construction onward; all are vals and are never reassigned here.
 */
class MainScreenLambda2(
    val activity: MainActivity,
    val model: LocalDatastoreViewModel,
    val model1: UpdateUserProfileViewModel,
    val model2: SharedNavigationViewModel,
    val model3: OffersViewModel,
    val model4: TripsViewModel,
    val model5: GetListingsViewModel,
    val model6: GetSpecialOffersViewModel,
    val model7: LocationViewModel,
    val model8: GetTagsViewModel,
    val model9: ViewPagerScreensViewModel,
    val model10: ListPropertyViewModel,
    val model11: ChatsViewModel,
    val model12: PartialBookingViewModel,
    val model13: GetExperiencesViewModel,
    val model14: RegisterViewModel,
    val model15: DayTripViewModel,
    val model16: EventsViewModel,
    val model17: SearchPackagesViewModel,
    val model18: SearchExperiencesViewModel,
    val model19: ReviewViewModel,
    val model20: ScanToPayViewModel,
    val model21: EventUseDetailsViewModel,
    val model22: ManageEventsViewModel,
    val model23: BusinessViewModel,
    val model24: FakeViewModel,
    val model25: UpgradeTicketViewModel,
    val model26: CartViewModel,
    val model27: SharedMessagingViewModel,
    val payReference: MutableState<String?>,
    val payEnabled: MutableState<Boolean?>
) : Function2<Any?, Any?, Any?> {
    /**
     * p0 must be a Composer and p1 a Number, otherwise the casts below throw ClassCastException;
     * both branches end by returning Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val it = p0 as Composer
        // When p1 masked with 0xB equals 2 and the composer reports it may skip, the group is
        // skipped; for example p1 = 2 gives 2 and 0xB = 2 and is skipped, while p1 = 3 gives 3 and
        // runs the body.
        if (((p1 as Number).toInt() and 0xB) == 2 && it.isSkipping()) {
            it.skipToGroupEnd()
        } else {
            // The user counts as logged in exactly when the current user is non-null (the user the
            // activity's datastore view model holds).
            val isLoggedIn = activity.localDatastoreViewModel.getUserDetails() != null
            // The login view model comes from the activity, not from the constructor, and is
            // passed right after model13.
            val loginViewModel: LoginViewModel = activity.loginViewModel
            // A null reference is forwarded to the screen unchanged.
            val paymentReference = payReference.value
            // A null flag counts as false, so showPayStackButton stays false until the holder is
            // set to true.
            val showPayStackButton = payEnabled.value ?: false
            // A reference to MainActivity.launchPayStack, which takes a String and returns nothing.
            val payStackResult = activity::launchPayStack
            // Arguments are positional, so their order, including the Composer and the four
            // trailing integers passed as fixed values, must match paymentStatusScreen's parameter
            // list; isLoggedIn and showPayStackButton are both Booleans and would swap silently if
            // reordered.
            TravellerScreens.paymentStatusScreen(
                model,
                model1,
                model2,
                model3,
                model4,
                model5,
                model6,
                model7,
                model8,
                model9,
                model10,
                model11,
                model12,
                model13,
                loginViewModel,
                model14,
                model15,
                model16,
                model17,
                model18,
                model19,
                model20,
                model21,
                model22,
                model23,
                model24,
                isLoggedIn,
                paymentReference,
                showPayStackButton,
                model25,
                model26,
                activity,
                payStackResult,
                model27,
                it,
                153391688,
                1227133512,
                1074041416,
                4168
            )
        }
        return Unit
    }
}
