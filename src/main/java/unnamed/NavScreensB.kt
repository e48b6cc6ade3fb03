package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// The nav graph's screens of routes Search_listings_result_screen … Notifications_screen
// (AppNavHostBuilder) that no file of the first commit holds under any name: each in its plainest
// working form, in NavScreenFrame, reading its view models' state and navigating on by the routes
// that AppNavHostBuilder registers. `onItemClick` is the builder's `(HomeItem) -> Unit`, taken here
// as a function of any item, since these screens don't call it.

/** A button of these screens: its text, and what a click does. */
@Composable
private fun NavBButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(text) }
}

/** A line of text; a click on it does [onClick] when one is given. */
@Composable
private fun NavBLine(text: String?, onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    Text(text.orEmpty(), if (onClick == null) modifier else modifier.clickable(onClick = onClick))
}

/** Stays the search found (the listings view model's paged results); a stay opens its details. */
@Composable
fun Search_listings_result_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    getListingsViewModel: GetListingsViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
) {
    val filters by sharedNavigationViewModel.homeFiltersState.collectAsState()
    val state by getListingsViewModel.uiState.collectAsState()
    val listings = state.listings.collectAsLazyPagingItems()
    NavScreenFrame(stringResource(R.string.nav_b_search_results)) {
        NavBLine(filters.location?.name)
        LazyColumn {
            items(listings.itemCount) { index ->
                val listing = listings[index] as? com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
                if (listing != null) {
                    NavBLine(listing.name ?: listing._id) {
                        getListingsViewModel.setSelectedListingId(listing._id)
                        navController.navigate("Listing_details_screen/${listing._id}")
                    }
                }
            }
        }
    }
}

/** Experiences searched for at the home filters' place; the results are the experiences list. */
@Composable
fun Search_experiences_result_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavigationController,
    searchState: HomeFiltersState,
) {
    NavScreenFrame(stringResource(R.string.nav_b_search_results)) {
        NavBLine(searchState.location?.name)
        NavBButton(stringResource(R.string.see_results)) { navController.navigate("All_experiences_screen") }
    }
}

/** Special offers the search found (the offers view model's paged results); one opens its details. */
@Composable
fun Search_special_offer_result_screens(
    sharedNavigationViewModel: SharedNavigationViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
    searchState: HomeFiltersState,
) {
    val offers = getSpecialOffersViewModel.listingsFlow.collectAsLazyPagingItems()
    NavScreenFrame(stringResource(R.string.special_offers)) {
        NavBLine(searchState.location?.name)
        LazyColumn {
            items(offers.itemCount) { index ->
                val offer = offers[index]
                if (offer != null) {
                    NavBLine(offer.title ?: offer._id) {
                        getSpecialOffersViewModel.selectOffer(offer)
                        getSpecialOffersViewModel.selectOfferById(offer._id)
                        navController.navigate("Special_offer_details_screen")
                    }
                }
            }
        }
    }
}

/** The packages search's result route: the builder hands it nothing, so it shows its title. */
@Composable
fun Search_packages_result_screens() {
    NavScreenFrame(stringResource(R.string.nav_b_search_results))
}

/** Every package the packages view model loaded; one opens its details. */
@Composable
fun All_packages_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
) {
    val state by searchPackagesViewModel.packageDetails.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_b_packages)) {
        LazyColumn {
            items(state.packages) { item ->
                NavBLine(item.name ?: item._id) {
                    searchPackagesViewModel.setPackageDetails(item)
                    navController.navigate("Package_details_screen")
                }
            }
        }
    }
}

/** The package picked: its name, description and price; book it or add it to the cart. */
@Composable
fun Search_Package_details_screen(
    viewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    onItemClick: (Nothing) -> Unit,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavigationController,
    bookingState: BookingState,
) {
    val state by viewModel.packageDetails.collectAsState()
    val item = state.singlePackage
    NavScreenFrame(item?.name ?: stringResource(R.string.nav_b_packages)) {
        NavBLine(item?.description)
        NavBLine(item?.price?.let { "${it.currency.orEmpty()} ${it.amount}" })
        NavBButton(stringResource(R.string.nav_b_book_now)) { navController.navigate("Package_book_now_screen") }
        NavBButton(stringResource(R.string.add_to_cart)) { navController.navigate("Package_add_to_cart_Screen") }
    }
}

/** Adding the package picked to the cart: its name and price, then the cart. */
@Composable
fun Package_add_to_cart_Screen(
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
) {
    val state by searchPackagesViewModel.packageDetails.collectAsState()
    val item = state.singlePackage
    NavScreenFrame(stringResource(R.string.add_to_cart)) {
        NavBLine(item?.name)
        NavBLine(item?.price?.let { "${it.currency.orEmpty()} ${it.amount}" })
        NavBButton(stringResource(R.string.add_to_cart)) { navController.navigate("Cart_screen") }
    }
}

/** Booking the package picked: its name and price, then payment by link. */
@Composable
fun Package_book_now_screen(
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
) {
    val state by searchPackagesViewModel.packageDetails.collectAsState()
    val item = state.singlePackage
    NavScreenFrame(stringResource(R.string.nav_b_book_now)) {
        NavBLine(item?.name)
        NavBLine(item?.price?.let { "${it.currency.orEmpty()} ${it.amount}" })
        NavBButton(stringResource(R.string.pay_now)) { navController.navigate("Payment_Link_screen") }
    }
}

/** The day trip picked: its name and description; book it or add it to the cart. */
@Composable
fun Search_day_trip_details_screen(
    viewModel: DayTripViewModel,
    userDetails: UserDetails?,
    onItemClick: (Nothing) -> Unit,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavigationController,
    bookingState: BookingState,
) {
    val state by viewModel.dayTripStateFlow.collectAsState()
    val trip = state.singleDayTrip
    NavScreenFrame(trip?.name ?: stringResource(R.string.nav_b_day_trips)) {
        NavBLine(trip?.description)
        NavBButton(stringResource(R.string.pay_now)) { navController.navigate("Day_trip_pay_now_screen") }
        NavBButton(stringResource(R.string.add_to_cart)) { navController.navigate("Day_trip_add_to_cart_screen") }
    }
}

/** Every day trip the day-trip view model loaded; one opens its details. */
@Composable
fun All_day_trips_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    dayTripViewModel: DayTripViewModel,
    navController: NavigationController,
) {
    val state by dayTripViewModel.dayTripStateFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_b_day_trips)) {
        LazyColumn {
            items(state.dayTrips) { trip ->
                NavBLine(trip.name ?: trip._id) {
                    dayTripViewModel.updateDayTrip(trip)
                    navController.navigate("Day_trip_details_screen")
                }
            }
        }
    }
}

/** Adding the day trip picked to the cart: its name, then the cart. */
@Composable
fun Day_trip_add_to_cart_screen(
    dayTripViewModel: DayTripViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
) {
    val state by dayTripViewModel.dayTripStateFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.add_to_cart)) {
        NavBLine(state.singleDayTrip?.name)
        NavBButton(stringResource(R.string.add_to_cart)) { navController.navigate("Cart_screen") }
    }
}

/** Paying for the day trip picked: its name, then payment by link. */
@Composable
fun Day_trip_pay_now_screen(
    dayTripViewModel: DayTripViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
) {
    val state by dayTripViewModel.dayTripStateFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.pay_now)) {
        NavBLine(state.singleDayTrip?.name)
        NavBButton(stringResource(R.string.pay_now)) { navController.navigate("Payment_Link_screen") }
    }
}
