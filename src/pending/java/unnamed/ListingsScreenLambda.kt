/*
 * Navigation destination content that reads listings and shared navigation state from two view
 * models and shows one of two listing screens, wiring their callbacks to the NavController. Both
 * screens receive the selected listing details and the current search info. Variant 0 shows the
 * full screen with several forward destinations, and any other value shows the overview screen
 * with a back action.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel

class ListingsScreenLambda(
        private val listingsViewModel: GetListingsViewModel,
        private val sharedNavigationViewModel: SharedNavigationViewModel,
        private val navController: NavController,
        private val variant: Int
    ) : Function3<NavBackStackEntry, Composer, Int, Unit>
    {
        override fun invoke(entry: NavBackStackEntry, composer: Composer, id: Int) {
            // collectAsState subscribes while this content is composed, so changes to either view
            // model's state recompose it with fresh details and search info.
            val listingsUiState by listingsViewModel.uiState.collectAsState()
            val navigationUiState by sharedNavigationViewModel.navigationState.collectAsState()
            val details = listingsUiState.listingDetails
            // Both branches read these two values, so a null details value reaches whichever
            // screen is shown.
            val searchInfo = navigationUiState.searchInfo

            // Two screens share this lambda; the variant picks which one is shown
            when (variant) {
                // Variant 0 pushes the booking, inbox, wishlist, trips, account or search route
                // without popping, so each lands above this entry. The other variant pops back
                // instead.
                0 -> FontFamilyResolver.ListingsScreen(navigateToBookingListing = {
                    navController.navigate(TripsRoutes.Traveller.bookingListingScreen)
                }, navigateToChatInbox = {
                    navController.navigate(InboxEvent.NavigateToInbox.idx)
                },
                    navigateToWishlists = {
                        navController.navigate(TripsRoutes.Traveller.wishListScreen)
                    },
                    navigateToTrips = {
                        navController.navigate(TripsRoutes.Traveller.tripsScreen)
                    },
                    searchInfo = searchInfo,
                    navigatation = navigateToAccount@{
                        // The account action navigates to the account screen under AuthRoutes, not
                        // a traveller route.
                        navController.navigate(AuthRoutes.accountScreen)
                    },
                    listingsDto = details, navigateToSearch = {
                        navController.navigate(TripsRoutes.ExperienceBase.searchFilterScreen)
                    })

                else -> ListingsOverviewScreen(navigateBack = {
                    navController.popBackStack()
                },
                    searchInfo = searchInfo,
                    listingsDto = details, navigateToSearch = {
                        navController.navigate(TripsRoutes.ExperienceBase.searchFilterScreen)
                    })
            }

        }
    }
