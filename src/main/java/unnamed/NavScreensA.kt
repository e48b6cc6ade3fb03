package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlinx.coroutines.launch

// The screens of the nav graph's routes (AppNavHostBuilder, routes from "Login_Screen" to
// "Special_offer_details_maps_screen") that no file of the first commit holds under any name: each
// in its plainest working form, in the NavScreenFrame, reading the view models' own state and
// calling their own functions, with buttons to the routes the graph registers.

/** A button that opens [route]. */
@Composable
private fun RouteButton(text: Int, navController: NavigationController, route: String) {
    TextButton(onClick = { navController.navigate(route) }) { Text(stringResource(text)) }
}

/** A button that goes back to the screen before. */
@Composable
private fun BackButton(navController: NavigationController) {
    TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.nav_a_back)) }
}

/**
 * The first screen: a signed-in user (details stored) goes home, anyone else to the log-in screen;
 * the splash leaves the back stack.
 */
@Composable
fun Splash_screen(userDetails: UserDetails?, navController: NavigationController) {
    LaunchedEffect(Unit) {
        val route = if (userDetails != null) "Home_screen" else "Login_Screen"
        navController.navigate(route, NavGraphRouteConfigurator.NAV_POP_SPLASH)
    }
    NavScreenFrame(stringResource(R.string.app_name))
}

/** The code sent to the email at sign-up, typed and verified; a verified code goes home. */
@Composable
fun ValidateEmailScreen(loginViewModel: LoginViewModel, navController: NavigationController) {
    val uiState = loginViewModel.uiState.value
    val otpResult by loginViewModel.otpFormState.collectAsState()
    LaunchedEffect(otpResult.data) {
        if (otpResult.data != null) {
            navController.navigate("Home_screen", NavGraphRouteConfigurator.NAV_POP_LOGIN_SCREENS)
        }
    }
    NavScreenFrame(stringResource(R.string.nav_a_validate_email)) {
        Text(uiState.email)
        OutlinedTextField(
            uiState.otpText,
            { loginViewModel.onEvent(OtpChanged(it)) },
            label = { Text(stringResource(R.string.nav_a_code)) },
        )
        Button(onClick = { loginViewModel.onEvent(VerifyClicked) }) { Text(stringResource(R.string.nav_a_verify)) }
        if (otpResult.isLoading) Text(stringResource(R.string.nav_a_loading))
        otpResult.errorMessage?.let { Text(it) }
        BackButton(navController)
    }
}

/** The email to send a password reset to; the answer's message or error is shown. */
@Composable
fun ForgotPasswordScreen(navController: NavigationController) {
    val viewModel: ForgotPasswordViewModel = hiltViewModel()
    val state = viewModel.uiState.value
    val scope = rememberCoroutineScope()
    NavScreenFrame(stringResource(R.string.nav_a_forgot_password)) {
        OutlinedTextField(
            state.email,
            { viewModel.uiState.value = viewModel.uiState.value.copy(email = it) },
            label = { Text(stringResource(R.string.email)) },
        )
        Button(onClick = {
            viewModel.uiState.value = state.copy(isLoading = true, errorMessage = null, message = null)
            scope.launch {
                viewModel.uiState.value = try {
                    viewModel.forgotPasswordUseCase.repository.apiService.forgotPassword(ForgotPasswordInfo(state.email))
                    viewModel.uiState.value.copy(isLoading = false, message = state.email)
                } catch (e: Exception) {
                    viewModel.uiState.value.copy(isLoading = false, errorMessage = e.message)
                }
            }
        }) { Text(stringResource(R.string.submit)) }
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        state.message?.let { Text(stringResource(R.string.nav_a_reset_sent, it)) }
        state.errorMessage?.let { Text(it) }
        BackButton(navController)
    }
}

/**
 * Home: the search (location typed, from the shared home filters), the stays found, and the ways to
 * the other kinds of trip and to trips, chats, offers and the profile.
 */
@Composable
fun TravellerHomePager(
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
    searchExperiencesViewModel: SearchExperiencesViewModel,
    dayTripViewModel: DayTripViewModel,
    eventsViewModel: EventsViewModel,
    searchPackagesViewModel: SearchPackagesViewModel,
    getListingsViewModel: GetListingsViewModel,
    chatsViewModel: ChatsViewModel,
    navController: NavigationController,
    context: Context,
    sharedNavigationViewModel: SharedNavigationViewModel,
    searchState: HomeFiltersState,
    getExperiencesViewModel: GetExperiencesViewModel,
) {
    val filters by sharedNavigationViewModel.homeFiltersState.collectAsState()
    val listingsState by getListingsViewModel.uiState.collectAsState()
    val listings = listingsState.listings.collectAsLazyPagingItems()
    NavScreenFrame(stringResource(R.string.nav_a_home)) {
        OutlinedTextField(
            getListingsViewModel.searchTextState.value,
            { getListingsViewModel.searchTextState.value = it },
            label = { Text(stringResource(R.string.search)) },
        )
        (filters.location ?: searchState.location)?.let { Text(it.toString()) }
        Button(onClick = {
            getListingsViewModel.refreshListings()
            navController.navigate("Search_listings_result_screen")
        }) { Text(stringResource(R.string.search)) }
        RouteButton(R.string.nav_a_experiences, navController, "All_experiences_screen")
        RouteButton(R.string.special_offers, navController, "Search_special_offer_result_screen")
        RouteButton(R.string.nav_a_packages, navController, "All_packages_screen")
        RouteButton(R.string.nav_a_day_trips, navController, "All_day_trips_screen")
        RouteButton(R.string.nav_a_events, navController, "All_events_screen")
        RouteButton(R.string.trips, navController, "Trips_screen")
        RouteButton(R.string.nav_a_chats, navController, "Chats_screen")
        RouteButton(R.string.nav_a_offers, navController, "Offers_screen")
        RouteButton(R.string.profile, navController, "Profile_screen")
        LazyColumn {
            items(listings.itemCount) { index ->
                val listing = listings[index] as? ListingsResultDto2
                if (listing != null) {
                    Text(
                        listing.name ?: listing._id,
                        Modifier.fillMaxWidth().clickable {
                            getListingsViewModel.setSelectedListingId(listing._id)
                            getListingsViewModel.setListingDetails(listing)
                            navController.navigate("Listing_details_screen/${listing._id}")
                        },
                    )
                }
            }
        }
    }
}

/** Offers from hosts: one picked opens its details. */
@Composable
fun Offers_screen(viewModel: OffersViewModel, userDetails: UserDetails?, navigationController: NavigationController) {
    val state by viewModel.offersState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_offers)) {
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        state.errorMessage?.let { Text(it) }
        RouteButton(R.string.nav_a_make_offer, navigationController, "Make_offer_Screen")
        LazyColumn {
            items(state.offersFromHost) { offer ->
                Text(
                    offer.hotel?.toString() ?: offer._id,
                    Modifier.fillMaxWidth().clickable {
                        viewModel.selectOffer(offer)
                        viewModel.selectOfferById(offer._id)
                        navigationController.navigate("offer_details_screen")
                    },
                )
            }
        }
    }
}

/**
 * The user's trips, loaded for the signed-in user: upcoming, pending approval and pending payment,
 * each opening its details.
 */
@Composable
fun Trips_screen(
    userDetails: UserDetails?,
    navController: NavigationController,
    tripsViewModel: TripsViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    LaunchedEffect(userDetails?._id) {
        userDetails?.let { tripsViewModel.loadTripsForUser(it._id) }
    }
    val state = tripsViewModel.tripsState.value
    NavScreenFrame(stringResource(R.string.trips)) {
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        state.errorMessage?.let { Text(it) }
        LazyColumn {
            val groups = listOf(
                Triple(R.string.nav_a_upcoming, state.trips.orEmpty(), "Upcoming_trip_details"),
                Triple(R.string.nav_a_pending_approval, state.tripsPendingApproval.orEmpty(), "Trip_pending_approval_details_screen"),
                Triple(R.string.nav_a_pending_payment, state.tripsPendingPayment.orEmpty(), "Pending_payment_trip_details"),
            )
            for ((title, trips, route) in groups) {
                item { Text(stringResource(title)) }
                items(trips.filterNotNull()) { trip ->
                    Text(
                        trip.hotel?.toString() ?: trip._id.orEmpty(),
                        Modifier.fillMaxWidth().clickable {
                            tripsViewModel.selectTrip(trip)
                            navController.navigate(route)
                        },
                    )
                }
            }
        }
    }
}

/** The user's chats: one picked opens its messages; a new chat can be started. */
@Composable
fun Chats_screen(
    viewModel: ChatsViewModel,
    userDetails: UserDetails?,
    sharedMessagingViewModel: SharedMessagingViewModel,
    navController: NavigationController,
) {
    val loading by viewModel.isLoading.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_chats)) {
        if (loading) Text(stringResource(R.string.nav_a_loading))
        RouteButton(R.string.nav_a_new_chat, navController, "new_chat_screen")
        LazyColumn {
            items(viewModel.uiState.chats) { chat ->
                val other = if (chat.from?._id == userDetails?._id) chat.to else chat.from
                Text(
                    listOfNotNull(other?.firstName, other?.lastName).joinToString(" ").ifEmpty { chat._id },
                    Modifier.fillMaxWidth().clickable {
                        viewModel.updateChatResponse(chat)
                        viewModel.mutableSelectedChat.value = chat
                        navController.navigate("Messages_screen")
                    },
                )
            }
        }
    }
}

/** A chat's media: the picture of the chat's message (the chat may not have arrived yet). */
@Composable
fun Chat_image_screen(
    navController: NavigationController,
    chat: ChatResponseDto?,
    sharedMessagingViewModel: SharedMessagingViewModel,
) {
    val shared by sharedMessagingViewModel.sharedItemLive.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_media)) {
        (shared ?: chat?.message)?.let { AsyncImage(model = it.toString(), contentDescription = null) }
        RouteButton(R.string.nav_a_video, navController, "video_player_screen")
        BackButton(navController)
    }
}

/** The video shared in a chat: its address (the player is a stand-in). */
@Composable
fun VideoPlayer(sharedMessagingViewModel: SharedMessagingViewModel, navController: NavigationController) {
    val shared by sharedMessagingViewModel.sharedItemLive.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_video)) {
        shared?.let { Text(it.toString()) }
        BackButton(navController)
    }
}

/** Starting a chat: the message typed goes on to the messages screen. */
@Composable
fun NewChatScreen(
    sharedMessagingViewModel: SharedMessagingViewModel,
    userDetails: UserDetails?,
    navController: NavigationController,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val navigation by sharedNavigationViewModel.navigationState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_new_chat)) {
        navigation.hostProfile?.let { Text(it.userId) }
        RouteButton(R.string.nav_a_messages, navController, "Messages_screen")
        BackButton(navController)
    }
}
