/*
 * Composable route content for host screens, chosen by kind. Kind 0 shows the host screen for the
 * hostId read from the back-stack entry's arguments. Kind 1 shows a host profile read from the
 * shared navigation view model's state. Both branches wire the same listing, event, package and
 * day-trip view models into click handlers that navigate through the same controller. The number
 * passed to each handler selects the action it performs. The two public constructors take the same
 * arguments in different orders and differ only in the kind they set.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel

internal class ScreenContentLambda8 private constructor(
    private val sharedNavigationViewModel: SharedNavigationViewModel,
    private val navigator: NavController,
    private val listingsViewModel: GetListingsViewModel,
    private val eventsViewModel: EventsViewModel,
    private val searchPackagesViewModel: SearchPackagesViewModel,
    private val dayTripViewModel: DayTripViewModel,
    private val kind: Int,
) {
    /**
     * Taking the navigator first is what separates this overload, which sets kind 0, from the next
     * one, which takes the shared view model first and sets kind 1.
     */
    constructor(navigator: NavController , listingsViewModel: GetListingsViewModel , eventsViewModel: EventsViewModel , searchPackagesViewModel: SearchPackagesViewModel , dayTripViewModel: DayTripViewModel , sharedNavigationViewModel: SharedNavigationViewModel) : this(sharedNavigationViewModel , navigator , listingsViewModel , eventsViewModel , searchPackagesViewModel , dayTripViewModel , kind = 0) {
    }

    constructor(sharedNavigationViewModel: SharedNavigationViewModel , navigator: NavController , listingsViewModel: GetListingsViewModel , eventsViewModel: EventsViewModel , searchPackagesViewModel: SearchPackagesViewModel , dayTripViewModel: DayTripViewModel) : this(sharedNavigationViewModel , navigator , listingsViewModel , eventsViewModel , searchPackagesViewModel , dayTripViewModel , kind = 1) {
    }

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // A missing arguments bundle or hostId key gives an empty id rather than null.
                val hostId = it.arguments?.getString("hostId").orEmpty()
                // Back uses NavigationActionLambda kind 26. The five HostNavigationHandler
                // callbacks use kinds 2, 3 and 4 for review, share and OTP validation, and kinds 0
                // and 1 for PIN creation and PIN recovery. The other handlers use kind 1 or 2
                // here, while the profile branch gives them 3, 4 or 7.
                FlowAwaiter.HostScreen(
                    onBackPressed = NavigationActionLambda(
                        navigator , 26
                    ) , null , hostId = hostId , onItemClick = ListingNavigationLambda(
                        listingsViewModel , navigator , 2
                    ) , onEventDetails = PaymentTripState(
                        eventsViewModel , navigator , 1
                    ) , onPackageDetails = PackageDetailsClickHandler(
                        searchPackagesViewModel , navigator , 1
                    ) , onTripDetails = DayTripResponseHandler(
                        dayTripViewModel , navigator , 1
                    ) , onReviewClicked = HostNavigationHandler(
                        sharedNavigationViewModel , navigator , 2
                    ) , onShareHostProfileClicked = HostNavigationHandler(
                        sharedNavigationViewModel , navigator , 3
                    ) , onOtpValidationRequired = HostNavigationHandler(
                        sharedNavigationViewModel , navigator , 4
                    ) , onPinCreationRequired = HostNavigationHandler(
                        sharedNavigationViewModel , navigator , 0
                    ) , onPinRecoveryRequired = HostNavigationHandler(
                        sharedNavigationViewModel , navigator , 1
                    )
                )
            }
            else -> {
                // The host profile and the user info are both read from this single collected
                // state value.
                val state = SnapshotStateFactory.collectState(
                    sharedNavigationViewModel.navigationState
                )
                // A missing host profile falls back to a default HostProfileNavigateModel, so the
                // screen always receives a non-null model. allUserInfo is passed on as it is.
                val hostProfile =
                    state.value.hostProfile ?: HostProfileNavigateModel()
                val userInfo = state.value.allUserInfo
                // Back here uses NavigationRouteLambda kind 22, which only goes back. The kind 0
                // branch uses NavigationActionLambda for its back action instead.
                FlowCollectors.HostProfileScreen(
                    null , onBackPressed = NavigationRouteLambda(
                        navigator , 22
                    ) , detailsNavigateModel = hostProfile , userModel = userInfo , onItemClick = ListingNavigationLambda(
                        listingsViewModel , navigator , 4
                    ) , onEventDetails = PaymentTripState(
                        eventsViewModel , navigator , 7
                    ) , onPackageDetails = PackageDetailsClickHandler(
                        searchPackagesViewModel , navigator , 3
                    ) , onTripDetails = DayTripResponseHandler(
                        dayTripViewModel , navigator , 3
                    )
                )
            }
        }
    }
}
