package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ReviewsModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The nav graph's names (AppNavHostBuilder, routes "Login_Screen" to
// "Special_offer_details_maps_screen") for screens that the first commit holds under other names,
// in files still pending: each name is a bridge to its real screen, and comes into the build with
// that screen's file.

/**
 * "Listing_details_screen/{id}": a stay's details (ListingDetailsSections.kt's
 * ListingDetailsScreen) for the listing picked in GetListingsViewModel, its actions sent to the
 * graph's routes (photos, reviews, host, map, book now, offer, log in).
 */
@Composable
fun Listings_details_screen(
    viewModel2: GetListingsViewModel,
    viewModel: LocalDatastoreViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
    onItemClick: (HomeItem) -> Unit,
    bookingState: BookingState,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val state by viewModel2.uiState.collectAsState()
    ListingDetailsScreen(
        modifier = Modifier,
        onBack = { navController.popBackStack() },
        onBookingAction = { navController.navigate("Listing_book_now_screen") },
        onDatesSelected = { _, _ -> },
        onShareClick = { },
        dto = state.listingDetails,
        listingId = state.selectedListingId,
        state = state,
        isLoggedIn = userDetails != null,
        isGuest = userDetails == null,
        onMapClick = { navController.navigate("Listing_details_maps_screen") },
        onFilterClick = { },
        localDatastoreViewModel = viewModel,
        onHostProfileClick = { hostId ->
            sharedNavigationViewModel.setProfileNavigation(HostProfileNavigateModel(userId = hostId.orEmpty()), null)
            navController.navigate("Host_profile_screen/$hostId")
        },
        onPhotosClick = { images ->
            sharedNavigationViewModel.setListingImages(ListingImagesModel(images))
            navController.navigate("Images_slider_Screen")
        },
        onShowAllReviews = { reviews, rating, name ->
            sharedNavigationViewModel.setReviews(ReviewsModel(reviews.orEmpty()))
            navController.navigate("All_Reviews_Screen/$name/$rating")
        },
        onAskForOffer = { navController.navigate("Make_offer_Screen") },
        onLocationClick = { navController.navigate("Listing_details_maps_screen") },
        userDetails = userDetails,
        onLogin = { navController.navigate("Login_Screen") },
        onLoadListing = { id -> if (!id.isNullOrEmpty()) viewModel2.getListingDetails(id, null) },
        onLaunchPayStack = onItemClick,
    )
}
