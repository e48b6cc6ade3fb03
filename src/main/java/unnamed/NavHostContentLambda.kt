/*
 * Holds every view model, route and layout setting captured at construction, and acts as a
 * two-argument composable lambda taking a composer and a changed-flags word. Each invoke passes
 * all captured values unchanged to TripOfferScreens.TripsNavGraph, together with the caller's
 * composer. The only values altered on the way are the four layout specs, each run through mixBits
 * first. Because the arguments are named, the constructor's parameter order need not match the
 * graph function's order.
 */
package unnamed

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

import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity
import androidx.navigation.NavController

// Class: NavHostContentLambda
// Super: kotlin.jvm.internal.Lambda
class NavHostContentLambda(
    val navigationController:NavController,
    val startRoute:String,
    val sharedNavigationViewModel: SharedNavigationViewModel,
    val localDatastoreViewModel:LocalDatastoreViewModel,
    val offersViewModel: OffersViewModel,
    val tripsViewModel: TripsViewModel,
    val listingsViewModel: GetListingsViewModel,
    val specialOffersViewModel: GetSpecialOffersViewModel,
            val locationViewModel:LocationViewModel,
    val tagsViewModel: GetTagsViewModel,
    val viewPagerViewModel: ViewPagerScreensViewModel,
    val listPropertyViewModel: ListPropertyViewModel,
    val chatsViewModel: ChatsViewModel,
    val partialBookingViewModel: PartialBookingViewModel,
    val experiencesViewModel: GetExperiencesViewModel,
    val loginViewModel:LoginViewModel,
    val registerViewModel:RegisterViewModel,
    val dayTripViewModel:DayTripViewModel,
    val eventsViewModel: EventsViewModel,
    val eventUseDetailsViewModel:EventUseDetailsViewModel,
    val scanToPayViewModel:ScanToPayViewModel,
    val searchPackagesViewModel:SearchPackagesViewModel,
    val searchExperiencesViewModel:SearchExperiencesViewModel,
    val reviewViewModel:ReviewViewModel,
    val manageEventsViewModel:ManageEventsViewModel,
    val businessViewModel:BusinessViewModel,
    val isLoggedIn:Boolean,
    val userName:String,
    val showBanner:Boolean,
    val fakeViewModel: FakeViewModel,
    val upgradeTicketViewModel:UpgradeTicketViewModel,
    val cartViewModel: CartViewModel,
    val componentHost: ComponentActivity,
    val onNavigate: Function1<*, *>,
    val sharedMessagingViewModel:SharedMessagingViewModel,
    val widthSpec:Int,
    val heightSpec:Int,
    val paddingSpec:Int,
    val marginSpec:Int,
    ) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    // Lambda<Unit>(2) declares arity two, matching the Function2 signature, so the runtime can
    // call this object with exactly a composer and an int.
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // These locals only alias captured fields and are passed on unchanged under the graph's
        // parameter names.
        val obj = sharedMessagingViewModel
        val content = startRoute
        var sharedViewModel = sharedNavigationViewModel

        // Widths get their lowest bit forced on before mixing: a widthSpec of 4 becomes 5, while 5
        // stays 5. The height, padding and margin specs are mixed as they are.
        val c = mixBits(widthSpec or 1)
        val c2 = mixBits(heightSpec)
        val c3 = mixBits(paddingSpec)
        val c4 = mixBits(marginSpec)
        // Passing the caller's composer makes the whole navigation graph compose inside the
        // current composition, not as a separate tree. onNavigate is forwarded as an untyped
        // Function1, so its argument and result types are settled only by the graph function.
        TripOfferScreens.TripsNavGraph(
            navController = navigationController,
            startDestination = content,
            sharedNavigationViewModel = sharedViewModel,
            dataStoreViewModel = localDatastoreViewModel,
            offersViewModel = offersViewModel,
            tripsViewModel = tripsViewModel,
            listingsViewModel = listingsViewModel,
            specialOffersViewModel = specialOffersViewModel,
            locationViewModel= locationViewModel,
            tagsViewModel = tagsViewModel,
            viewPagerViewModel = viewPagerViewModel,
            listPropertyViewModel = listPropertyViewModel,
            chatsViewModel = chatsViewModel,
            partialBookingViewModel = partialBookingViewModel,
            experiencesViewModel = experiencesViewModel,
            loginViewModel= loginViewModel,
            registerViewModel=registerViewModel,
            dayTripViewModel=dayTripViewModel,
            eventsViewModel = eventsViewModel,
            eventUseDetailsViewModel = eventUseDetailsViewModel,
            scanToPayViewModel = scanToPayViewModel,
            searchPackagesViewModel = searchPackagesViewModel,
            searchExperiencesViewModel= searchExperiencesViewModel,
            reviewViewModel= reviewViewModel,
            manageEventsViewModel = manageEventsViewModel,
            businessViewModel = businessViewModel,
            isLoggedIn = isLoggedIn,
            userName = userName,
            showBanner = showBanner,
            fakeViewModel = fakeViewModel,
            upgradeTicketViewModel=upgradeTicketViewModel,
            cartViewModel = cartViewModel,
            componentHost = componentHost,
            onNavigate = onNavigate,
            sharedMessagingViewModel = obj,


            composer = composer,
            widthBits = c,
            heightBits = c2,
            paddingBits = c3,
            marginBits = c4
        )
    }
}
