package unnamed

import java.util.Locale
import java.text.SimpleDateFormat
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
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
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.RecommendedLocationsViewModel
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ReviewsModel
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import androidx.compose.ui.platform.LocalUriHandler
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.SettingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.network.domain.models.OrderBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStoreOwner
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.app.tripitacaandroidapplication.network.data.receivers.LogoutBroadCastReceiver
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

// The screens of the nav graph's routes (AppNavHostBuilder, routes from "Login_Screen" to
// "Special_offer_details_maps_screen") that no file of the first commit holds under any name: each
// in its plainest working form, in the NavScreenFrame, reading the view models' own state and
// calling their own functions, with buttons to the routes the graph registers.

/** A button that opens [route]. */
@Composable
private fun RouteButton(text: Int, navController: NavController, route: String) {
    NavScreenButton(stringResource(text)) { navController.navigate(route) }
}

/**
 * The first screen: a signed-in user (details stored) goes home, anyone else to the log-in screen;
 * the splash leaves the back stack.
 */
@Composable
fun Splash_screen(userDetails: UserDetails?, navController: NavController) {
    LaunchedEffect(Unit) {
        val route = if (userDetails != null) "Home_screen" else "Login_Screen"
        navController.navigate(route, NavGraphRouteConfigurator.NAV_POP_SPLASH)
    }
    NavScreenFrame(stringResource(R.string.app_name))
}

/**
 * The e-mail code screen (`otpScreen`, OtpScreen.kt) over the log-in view model: its state is the view
 * model's `uiState` with the code check's loading, error and success (the message the first commit's
 * `VerifyOtpContinuation` shows) from `otpFormState`; back pops the route, and a verified code goes
 * on to home, popping the log-in screens. The code check's answer is cleared when the screen leaves
 * (as the log-in screen clears its own), so after a sign-out the log-in screen does not take the last
 * session's answer and go home again.
 */
@Composable
fun ValidateEmailScreen(loginViewModel: LoginViewModel, navController: NavController) {
    DisposableEffect(loginViewModel) { onDispose { loginViewModel._otpFormState.value = FormState() } }
    val otpResult by loginViewModel.otpFormState.collectAsState()
    val verified = otpResult.isValid && otpResult.data != null
    val state = loginViewModel.uiState.value.copy(
        isLoading = otpResult.isLoading,
        errorMessage = otpResult.errorMessage,
        successMessage = otpResult.successMessage ?: if (verified) "Email verification successful" else null,
    )
    otpScreen(
        Modifier, { navController.popBackStack() },
        { navController.navigate("Home_screen", NavGraphRouteConfigurator.NAV_POP_LOGIN_SCREENS) },
        loginViewModel::onEvent, state, currentComposer, 0,
    )
}

/**
 * The email to send a password reset to, checked and sent by the first commit's submit
 * (BranchingLambda kind 20: a blank or invalid e-mail is a toast); the answer's message or error is shown.
 */
@Composable
fun ForgotPasswordScreen(navController: NavController) {
    val viewModel: ForgotPasswordViewModel = hiltViewModel()
    val state = viewModel.uiState.value
    val context = LocalContext.current
    NavScreenFrame(stringResource(R.string.nav_a_forgot_password)) {
        OutlinedTextField(
            state.email,
            { viewModel.uiState.value = viewModel.uiState.value.copy(email = it) },
            label = { Text(stringResource(R.string.email)) },
        )
        Button(onClick = {
            viewModel.uiState.value = state.copy(errorMessage = null, message = null)
            BranchingLambda(context, viewModel, viewModel.uiState, 20).invoke()
        }) { Text(stringResource(R.string.submit)) }
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        state.message?.let { Text(it) }
        state.errorMessage?.let { Text(it) }
        NavBackButton(navController)
    }
}

/**
 * Home: the search (a place typed and picked from the recommended places, and the guests, kept in the
 * shared home filters and sent as the listings' search info), the stays found, and the ways to the
 * other kinds of trip and to trips, chats, offers and the profile.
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
    navController: NavController,
    context: Context,
    sharedNavigationViewModel: SharedNavigationViewModel,
    searchState: HomeFiltersState,
    getExperiencesViewModel: GetExperiencesViewModel,
) {
    val filters by sharedNavigationViewModel.homeFiltersState.collectAsState()
    val listingsState by getListingsViewModel.uiState.collectAsState()
    val listings = listingsState.listings.collectAsLazyPagingItems()
    // The traveller screens' initial loading (the signed-in user's tokens for the special offers'
    // search, the recommended places), as the home opens.
    val datastore = hiltViewModel<LocalDatastoreViewModel>()
    val recommended = hiltViewModel<RecommendedLocationsViewModel>()
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    LaunchedEffect(Unit) {
        InitialDataLoader(datastore, scope, getSpecialOffersViewModel, recommended, null, refreshState).load()
    }
    NavScreenFrame(stringResource(R.string.nav_a_home)) {
        // The place typed is looked up among the recommended places (the listings view model's
        // searchTextState holds the session's token: SessionInitCoroutine writes it there); one picked,
        // and the guests, are the shared home filters, which the search sends as the listings' search info.
        var searchText by rememberSaveable { mutableStateOf("") }
        val places by recommended.recommendedState.collectAsState()
        OutlinedTextField(
            searchText,
            { searchText = it; recommended.searchLocations(it) },
            label = { Text(stringResource(R.string.search)) },
        )
        if (searchText.isNotBlank()) places.recommendedLocations.forEach { place ->
            val location = place.location ?: return@forEach
            Text(location.name.orEmpty(), Modifier.fillMaxWidth().clickable {
                searchText = location.name.orEmpty()
                sharedNavigationViewModel.setHomeFilters(
                    filters.copy(location = SearchListingLocation(location.name.orEmpty(), 100, listOfNotNull(location.lng, location.lat))),
                )
            })
        }
        (filters.location ?: searchState.location)?.let { Text(it.name) }
        val adults = filters.guestRoomStates.firstOrNull { it.title == "Adults" }?.count ?: 0
        OutlinedTextField(
            if (adults > 0) adults.toString() else "",
            { typed ->
                val count = typed.filter(Char::isDigit).take(3).toIntOrNull() ?: 0
                sharedNavigationViewModel.setHomeFilters(
                    filters.copy(guestRoomStates = filters.guestRoomStates.map { if (it.title == "Adults") it.copy(count = count) else it }),
                )
            },
            label = { Text(stringResource(R.string.guests)) },
        )
        // The dates typed (month/day/year) are the home filters' check-in and check-out.
        listOf(R.string.check_in_date to HomeFiltersState::checkInDate, R.string.check_out_date to HomeFiltersState::checkOutDate).forEach { (label, date) ->
            var typed by rememberSaveable { mutableStateOf("") }
            OutlinedTextField(typed, { text ->
                typed = text
                val time = runCatching { SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }.parse(text)?.time }.getOrNull()
                sharedNavigationViewModel.setHomeFilters(
                    if (date == HomeFiltersState::checkInDate) filters.copy(checkInDate = time) else filters.copy(checkOutDate = time),
                )
            }, label = { Text(stringResource(label)) })
        }
        Button(onClick = {
            val guests = filters.guestRoomStates.sumOf { it.count }
            getListingsViewModel.setSearchInfo(
                SearchListingsInfo(
                    checkin = filters.checkInDate?.let(AppUtils::formatDate),
                    checkout = filters.checkOutDate?.let(AppUtils::formatDate),
                    guests = guests.takeIf { it > 0 },
                    location = filters.location ?: searchState.location,
                ),
            )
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

/** Offers from hosts, loaded for the signed-in user: one picked opens its details. */
@Composable
fun Offers_screen(viewModel: OffersViewModel, userDetails: UserDetails?, navigationController: NavController) {
    // The offers the user received (syncOffers) into offersFromHost (OffersStateUpdater).
    LaunchedEffect(userDetails?._id) {
        userDetails?.let { user -> viewModel.getOffersFromHostUseCase(user._id).collect { OffersStateUpdater(viewModel)(it) } }
    }
    val state by viewModel.offersState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_offers)) {
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        state.errorMessage?.let { Text(it) }
        RouteButton(R.string.make_offer, navigationController, "Make_offer_Screen")
        LazyColumn {
            items(state.offersFromHost) { offer ->
                Text(
                    offer.hotel?.name ?: offer._id,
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
 * "Trips_screen": the user's trips (TripsScreenContent.kt's TripsSection), wired as the first commit's
 * trips destination (ComposeScreenLambda, kind 7) wires it: a trip picked is selected in the graph's
 * trips view model and opens its details' route (upcoming, pending approval, pending payment).
 */
@Composable
fun Trips_screen(
    userDetails: UserDetails?,
    navController: NavController,
    tripsViewModel: TripsViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    fun open(route: String): (TripItem) -> Unit = { trip ->
        tripsViewModel.selectTrip(trip)
        navController.navigate(route)
    }
    TripsSection(
        hiltViewModel<LocalDatastoreViewModel>(), open("Upcoming_trip_details"), open("Trip_pending_approval_details_screen"),
        ImagesNavigationHandler(sharedNavigationViewModel, navController, 10), open("Pending_payment_trip_details"), { },
        tripsViewModel, userDetails, { }, currentComposer, 16777216,
    )
}

/** The user's chats: one picked opens its messages; a new chat can be started. */
@Composable
fun Chats_screen(
    viewModel: ChatsViewModel,
    userDetails: UserDetails?,
    sharedMessagingViewModel: SharedMessagingViewModel,
    navController: NavController,
) {
    val loading by viewModel.isLoading.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_chats)) {
        if (loading) Text(stringResource(R.string.nav_a_loading))
        RouteButton(R.string.nav_a_new_chat, navController, "new_chat_screen")
        LazyColumn {
            items(viewModel.uiState.value.chats) { chat ->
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

/** A chat's media: the picture shared (SharedMessagingViewModel) as a chat's picture tapped shares it. */
@Composable
fun Chat_image_screen(
    navController: NavController,
    chat: ChatResponseDto?,
    sharedMessagingViewModel: SharedMessagingViewModel,
) {
    val shared by sharedMessagingViewModel.sharedItemLive.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_media)) {
        chat?.message?.text?.let { Text(it) }
        shared?.let { AsyncImage(model = it, contentDescription = it.toString(), modifier = Modifier.fillMaxWidth()) }
        NavBackButton(navController)
    }
}

/** The video of a chat, at the address ChatEventHandler puts in the pending item, played (Android's VideoView). */
@Composable
fun VideoPlayer(sharedMessagingViewModel: SharedMessagingViewModel, navController: NavController) {
    val address by sharedMessagingViewModel.pendingItemLive.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_video)) {
        address?.toString()?.let { url ->
            AndroidView(
                factory = { android.widget.VideoView(it).apply { setVideoURI(android.net.Uri.parse(url)); start() } },
                modifier = Modifier.fillMaxWidth().height(240.dp).semantics { contentDescription = url },
            )
        }
        NavBackButton(navController)
    }
}

/** Starting a chat: the message typed goes on to the messages screen. */
@Composable
fun NewChatScreen(
    sharedMessagingViewModel: SharedMessagingViewModel,
    userDetails: UserDetails?,
    navController: NavController,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val navigation by sharedNavigationViewModel.navigationState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_new_chat)) {
        navigation.hostProfile?.let { Text(it.userId) }
        RouteButton(R.string.nav_a_messages, navController, "Messages_screen")
        NavBackButton(navController)
    }
}

/**
 * The details of a quotation picked on the quotations screen: the user's quotations loaded (the
 * quotations view model's load), the one of the route's {id} shown by the first commit's
 * AppUiUtils.QuotationDetails, then its description under its label (as QuotationHeaderRenderer's
 * package summary starts, waiting).
 */
@Composable
fun Quotations_details_screen(navController: NavController, sharedNavigationViewModel: SharedNavigationViewModel) {
    val viewModel: QuotationsViewModel = hiltViewModel()
    val user = hiltViewModel<LocalDatastoreViewModel>().userDetails()
    LaunchedEffect(user?._id) { user?.let(viewModel::load) }
    val quotations by viewModel.quotations.collectAsState()
    val id = navController.currentBackStackEntry?.arguments?.getString("id")
    val quotation = quotations?.data?.firstOrNull { it._id == id }
    NavScreenFrame(stringResource(R.string.nav_a_quotation)) {
        if (quotations == null) Text(stringResource(R.string.nav_a_loading))
        if (quotation != null) {
            AppUiUtils.QuotationDetails(selectedPackage = quotation)
            Text(stringResource(R.string.description))
            Text(quotation.description.orEmpty())
        }
        NavBackButton(navController)
    }
}

/**
 * The finance PIN, step by step (current, new, confirm: PinViewModel's steps), from the step that
 * fits the user (PinModeEffect: CURRENT with a PIN, else CREATE). Next is the first commit's step
 * action (SwitchLambda5 kind 25) over the PINs typed: CREATE goes on to CONFIRM, CONFIRM sets the
 * PIN, CURRENT has it checked (validatePin). Once it is set or right, the screen goes on: opened from
 * the profile ("pin_screen/PROFILE") to the wallet; from elsewhere back. A wrong one's answer shows.
 * "Create PIN" only where the user has none.
 */
@Composable
fun PinScreen(modifier: Modifier, userDetails: UserDetails?, navController: NavController) {
    val viewModel: PinViewModel = hiltViewModel()
    val state by viewModel.pinUiStateFlow.collectAsState()
    val pinCode by viewModel.pinCodeFlow.collectAsState()
    val hasPin by viewModel.hasPin.collectAsState()
    val pins = remember { mutableStateOf(PinUiState()) }
    val step = state.stepType ?: FlowStep.CURRENT
    val from = navController.currentBackStackEntry?.arguments?.getString("from")
    val goOn = { if (from == "PROFILE") navController.navigate("wallet_screen") else navController.popBackStack() }
    LaunchedEffect(hasPin, block = PinModeEffect(viewModel, mutableStateOf(hasPin)))
    LaunchedEffect(pinCode.isValid) { if (pinCode.isValid) goOn() }
    NavScreenFrame(stringResource(R.string.nav_a_pin)) {
        Text(step.name)
        val typed = pins.value
        OutlinedTextField(
            when (step) { FlowStep.CURRENT -> typed.currentPin; FlowStep.CREATE -> typed.newPin; FlowStep.CONFIRM -> typed.confirmPin },
            { pin ->
                pins.value = when (step) {
                    FlowStep.CURRENT -> typed.copy(currentPin = pin)
                    FlowStep.CREATE -> typed.copy(newPin = pin)
                    FlowStep.CONFIRM -> typed.copy(confirmPin = pin)
                }
            },
            label = { Text(stringResource(R.string.nav_a_pin)) },
        )
        if (pinCode.isLoading) Text(stringResource(R.string.nav_a_loading))
        pinCode.errorMessage?.let { Text(it) }
        Button(onClick = { SwitchLambda5(viewModel, userDetails, pins, 25)(step) }) { Text(stringResource(R.string.next)) }
        if (!hasPin) TextButton(onClick = { viewModel.setPinStep(FlowStep.CREATE) }) { Text(stringResource(R.string.nav_a_create_pin)) }
        RouteButton(R.string.nav_a_reset_pin, navController, "reset_finance_pin_screen")
        NavBackButton(navController)
    }
}

/**
 * Resetting the finance PIN: the phone number and the code sent to it (ResetPinViewModel); the
 * first commit's ResetPinAction sends the code (kind 0), checks the code typed (kind 1) and sends it
 * again (kind 2); once the code is right, the new PIN typed twice is set with the reset token that
 * the check answered (kind 3); the answer under them, and back once the PIN is reset.
 */
@Composable
fun ResetFinancePinScreen(userDetails: UserDetails?, navController: NavController) {
    val viewModel: ResetPinViewModel = hiltViewModel()
    val state by viewModel.resetPinFlow.collectAsState()
    LaunchedEffect(userDetails?.phoneNumber) {
        if (state.phone.isEmpty()) userDetails?.phoneNumber?.let { viewModel.updatePhone(it) }
    }
    LaunchedEffect(state.pinReset) { if (state.pinReset) navController.popBackStack() }
    NavScreenFrame(stringResource(R.string.nav_a_reset_pin)) {
        OutlinedTextField(state.phone, { viewModel.updatePhone(it) }, label = { Text(stringResource(R.string.phone_number)) })
        OutlinedTextField(state.otp, { viewModel.updateOtp(it, state.canResend) }, label = { Text(stringResource(R.string.verification_code)) })
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        (state.errorMessage ?: state.successMessage)?.let { Text(it) }
        NavScreenButton(stringResource(R.string.verify_no), ResetPinAction(userDetails, viewModel, 0))
        NavScreenButton(stringResource(R.string.confirm), ResetPinAction(userDetails, viewModel, 1))
        NavScreenButton(stringResource(R.string.resend_code), ResetPinAction(userDetails, viewModel, 2))
        if (state.otpVerified) {
            OutlinedTextField(state.newPin.orEmpty(), { pin -> viewModel.resetPinState.update { it.copy(newPin = pin) } },
                label = { Text(stringResource(R.string.nav_a_new_pin)) })
            OutlinedTextField(state.confirmPin, { pin -> viewModel.resetPinState.update { it.copy(confirmPin = pin) } },
                label = { Text(stringResource(R.string.nav_a_confirm_pin)) })
            NavScreenButton(stringResource(R.string.reset), ResetPinAction(userDetails, viewModel, 3))
        }
        NavBackButton(navController)
    }
}

/**
 * Deleting the account: the request's state (SettingsViewModel), its confirmation (the first
 * commit's settings screen sends DeleteAccount with the user's id, or "" without one, to the view
 * model's onEvent: BranchingLambda's kind 10, ScreenLambda's kind 13), the sign-out once it
 * succeeds, and the way back.
 */
@Composable
fun Delete_Account_Screen(
    userDetails: UserDetails?,
    navController: NavController,
    localDatastoreViewModel: LocalDatastoreViewModel,
) {
    val viewModel: SettingsViewModel = hiltViewModel()
    val state by viewModel.deleteAccountFlow.collectAsState()
    val details = userDetails ?: localDatastoreViewModel.getUserDetails()
    val context = LocalContext.current
    // The first commit's settings screen runs SignOutAction over its state, the context and the
    // lambda it is handed (ReviewActions' kind 0, in no file); the profile's sign-out stands for it.
    LaunchedEffect(state.message) {
        SignOutAction(state, context) {
            context.sendBroadcast(Intent(context, LogoutBroadCastReceiver::class.java).putExtra("isLogout", true))
            navController.navigate("Login_Screen")
        }(this)
    }
    NavScreenFrame(stringResource(R.string.nav_a_delete_account)) {
        details?.email?.let { Text(it) }
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        (state.errorMessage ?: state.message)?.let { Text(it) }
        Button(onClick = { viewModel.onEvent(DeleteAccount(details?._id ?: "")) }) { Text(stringResource(R.string.confirm)) }
        NavBackButton(navController)
    }
}

/**
 * "Cart_screen": the cart's items, each by its name (a special offer's title) with its price and a
 * way to remove it (DeleteCartItemLambda takes the answer: the cart is loaded again), and their
 * total, above the cart's checkout
 * (ClassProvider.mpesaPaymentScreen, MpesaPaymentScreen.kt: the phone number paid from, Pay now, and
 * the Paybill steps for the invoice and amount), over the cart and order view models. On entry the
 * cart is loaded with the user's phone number (the first commit's CartPhoneSyncCoroutine); once its
 * total is known, the cart's order and transaction are created (CreateOrderAction, as the cart's pay
 * action does for a total that is not zero): the transaction is the invoice paid. The order view
 * model is the activity's, so the order is made once and reused on the next visit while the cart's
 * total is its amount. Pay now sends the M-Pesa push for it to the phone number given; a sent push
 * shows its toast (ShowErrorToastEffect), a refused one its error (createOrderSuspend).
 */
@Composable
fun Cart_screen(userDetails: UserDetails?, navController: NavController) {
    val viewModel: CartViewModel = hiltViewModel()
    val context = LocalContext.current
    val orderViewModel: CreateOrderAndTransactionViewModel = hiltViewModel(context as ViewModelStoreOwner)
    val userId = remember { mutableStateOf<Any?>(userDetails?._id.orEmpty()) }
    LaunchedEffect(userDetails?._id) { if (userDetails != null) CartPhoneSyncCoroutine(viewModel, userId)() }
    val cart = viewModel.cartState.value
    val order = orderViewModel.cartState.value
    val total = viewModel.totalAmount.value
    LaunchedEffect(cart.cartId, total) {
        if (total != 0.0 && order.transaction?.amount?.amount != total) CreateOrderAction(orderViewModel, OrderBodyInfo(cart.cartId), null)(this)
    }
    val dialogs = remember { listOf<MutableState<Any?>>(mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), mutableStateOf("")) }
    val sheetLoaded = remember { mutableStateOf<Any?>(true) }
    LaunchedEffect(order.stkPushSuccess) { ShowErrorToastEffect(orderViewModel.cartState, context, orderViewModel)(this) }
    LaunchedEffect(order.stkPushError) { createOrderSuspend(orderViewModel.cartState, context, sheetLoaded, dialogs[1], orderViewModel) }
    val transactionId = order.transaction?._id.orEmpty()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        cart.cartItems.orEmpty().forEach { trip ->
            val name = trip.event?.name ?: trip.adventurePackage?.name ?: trip.dayTrip?.name ?: trip.hotel?.name ?: trip.experience?.name ?: trip.specialOffer?.title
            Text("${name ?: trip.type.orEmpty()}: ${trip.total?.currency.orEmpty()} ${formatPrice(trip.total?.amount?.toInt())}")
            TextButton(onClick = {
                viewModel.viewModelScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    collect(viewModel.removeFromCartUseCase(cart.cartId, trip._id.orEmpty()), DeleteCartItemLambda(viewModel, userId.value as String, null) as suspend (Any?) -> Unit)
                }
            }) { Text(stringResource(R.string.cart_remove)) }
        }
        Text("${stringResource(R.string.total_colon)} ${formatPrice(total.toInt())}")
        order.createOrderError?.let { Text(it) }
        ClassProvider.mpesaPaymentScreen(
            Modifier,
            { orderViewModel.submitPayment(MpesaStkBodyInfo(viewModel.cartState.value.phoneNumber, transactionId)) },
            { navController.popBackStack() },
            viewModel, orderViewModel, transactionId, formatPrice(total.toInt()), true,
            dialogs[0], dialogs[1], dialogs[2], dialogs[3], true, {}, {}, { dialogs[0].value = false }, false,
            currentComposer, 0, 0, 0,
        )
    }
}

/** The pictures of the listing picked (shared through SharedNavigationViewModel), one after another. */
@Composable
fun Images_slider_Screen(sharedNavigationViewModel: SharedNavigationViewModel, navController: NavController) {
    val navigation by sharedNavigationViewModel.navigationState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_images)) {
        RouteButton(R.string.nav_a_all_images, navController, "All_Images_screen")
        NavBackButton(navController)
        LazyColumn {
            items(navigation.listingImages?.images.orEmpty()) { url -> AsyncImage(model = url, contentDescription = null) }
        }
    }
}

/** All the pictures of the listing picked, as a list of addresses and pictures. */
@Composable
fun All_Images_screen(sharedNavigationViewModel: SharedNavigationViewModel, navController: NavController) {
    val navigation by sharedNavigationViewModel.navigationState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_all_images)) {
        NavBackButton(navController)
        LazyColumn {
            items(navigation.listingImages?.images.orEmpty()) { url ->
                AsyncImage(model = url, contentDescription = url, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** All the reviews of a listing (shared through SharedNavigationViewModel), under its name and rating. */
@Composable
fun All_Reviews_Screen(sharedNavigationViewModel: SharedNavigationViewModel, navController: NavController) {
    val navigation by sharedNavigationViewModel.navigationState.collectAsState()
    val arguments = navController.currentBackStackEntry?.arguments
    NavScreenFrame(stringResource(R.string.nav_a_reviews)) {
        Text(listOfNotNull(arguments?.getString("name"), arguments?.getString("rating")).joinToString(" "))
        NavBackButton(navController)
        LazyColumn {
            items(navigation.reviews?.reviews.orEmpty()) { review ->
                Text(listOfNotNull(review.overallRating?.toString(), review.publicReview).joinToString(" "))
            }
        }
    }
}

/** A host's items: the host picked (shared) and the stays the listings view model holds for hosts. */
@Composable
fun All_host_items(
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
    getListingsViewModel: GetListingsViewModel,
    eventsViewModel: EventsViewModel,
    searchPackagesViewModel: SearchPackagesViewModel,
    dayTripViewModel: DayTripViewModel,
) {
    val navigation by sharedNavigationViewModel.navigationState.collectAsState()
    val listings by getListingsViewModel.uiState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_host_items)) {
        navigation.hostProfile?.let { Text(it.userId) }
        NavBackButton(navController)
        LazyColumn {
            items(listings.hostListings.orEmpty()) { item ->
                Text(
                    item.name ?: item._id,
                    Modifier.fillMaxWidth().clickable {
                        getListingsViewModel.setSelectedListingId(item._id)
                        getListingsViewModel.setListingDetails(item)
                        navController.navigate("Listing_details_screen/${item._id}")
                    },
                )
            }
        }
    }
}

/** Where the stay picked is: its address and coordinates (the map is a stand-in). */
@Composable
fun Listing_details_maps_screen(getListingsViewModel: GetListingsViewModel, navController: NavController) {
    val state by getListingsViewModel.uiState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_map)) {
        state.listingDetails?.location?.let { location ->
            Text(listOfNotNull(location.name, location.street, location.city, location.country).joinToString(", "))
            Text("${location.lat}, ${location.lng}")
        }
        NavBackButton(navController)
    }
}

/** A date as a stay's details pick it and its booking form shows it (the date cards' "MMM dd, yyyy"). */
private fun pickedDateFormat() = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

/**
 * A stay booked through the first commit's steps: the dates typed as its date cards show them ("MMM dd, yyyy"), the
 * guests on the guests view model (GuestCounterLambda steps roomCount, the stay's guests; the children are its
 * adultCount, as the stay's price request and SwitchLambda5's cart copy read them), the price recalculated on each
 * change (TripPriceUpdateLambda), then AddStayToCartAction's check (a price calculated, a check-out date picked)
 * before it adds the stay to the cart as a "BOOKING" with its dates, guests and price.
 */
@Composable
private fun ListingBooking(title: Int, button: Int, getListingsViewModel: GetListingsViewModel, navController: NavController, sharedNavigationViewModel: SharedNavigationViewModel) {
    val cartViewModel: CartViewModel = hiltViewModel()
    val guests: com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel = hiltViewModel()
    val prices: com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel = hiltViewModel()
    val user = hiltViewModel<LocalDatastoreViewModel>().userDetails()
    val userId = remember { mutableStateOf(user?._id.toString()) }
    val context = LocalContext.current
    val state by getListingsViewModel.uiState.collectAsState()
    val listing = state.listingDetails
    // The form starts from the home filters' dates (those picked on the stay's details).
    val filters = sharedNavigationViewModel.homeFiltersState.value
    fun shown(date: Long?) = date?.let { pickedDateFormat().format(it) }.orEmpty()
    var checkIn by rememberSaveable { mutableStateOf(shown(filters.checkInDate)) }
    var checkOut by rememberSaveable { mutableStateOf(shown(filters.checkOutDate)) }
    // The date cards' texts: the check-out card reads "Check out date" until one is picked.
    val checkInCard = remember { mutableStateOf("") }
    val checkOutCard = remember { mutableStateOf("Check out date") }
    val nights = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    fun slashed(date: String) = StringUtils2.toSlashDate(date)
    LaunchedEffect(listing, checkIn, checkOut, guests.roomCount.value, guests.adultCount.value) {
        checkInCard.value = checkIn
        checkOutCard.value = checkOut.ifBlank { "Check out date" }
        if (listing != null && slashed(checkIn) != checkIn && slashed(checkOut) != checkOut) {
            TripPriceUpdateLambda(checkInCard, checkOutCard, nights, prices, listing, user, guests)()
        }
    }
    NavScreenFrame(stringResource(title)) {
        listing?.let { Text(it.name ?: it._id) }
        OutlinedTextField(checkIn, { checkIn = it }, label = { Text(stringResource(R.string.check_in_date)) })
        OutlinedTextField(checkOut, { checkOut = it }, label = { Text(stringResource(R.string.check_out_date)) })
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text(stringResource(R.string.guests))
            TextButton(onClick = GuestCounterLambda(guests, 1, 0)) { Text("-") }
            Text("${guests.roomCount.value}")
            TextButton(onClick = GuestCounterLambda(guests, 1, 1)) { Text("+") }
        }
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text("Children")
            fun step(by: Int) {
                guests.adultCount.value = maxOf(0, guests.adultCount.value + by)
                guests.guestInfo.value = guests.guestInfo.value.copy(children = guests.adultCount.value.toString())
            }
            TextButton(onClick = { step(-1) }) { Text("-") }
            Text("${guests.adultCount.value}")
            TextButton(onClick = { step(1) }) { Text("+") }
        }
        if (prices.priceValue.value != 0.0) {
            Text("${stringResource(R.string.total)} ${listing?.price?.currency ?: "KES"} ${prices.priceValue.value}")
        }
        Button(
            enabled = !prices.isLoadingValue.value,
            onClick = AddStayToCartAction(
                AppEventsLogger.newLogger(context), checkOutCard, prices.priceValue.value, slashed(checkIn), slashed(checkOut),
                guests, cartViewModel, listing, context, userId,
            ),
        ) { Text(stringResource(button)) }
        TextButton(onClick = { navController.navigate("Cart_screen") }) { Text("Cart") }
        NavBackButton(navController)
    }
}

/** Booking the stay picked. */
@Composable
fun Listing_book_now_Screen(
    getListingsViewModel: GetListingsViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
) = ListingBooking(R.string.nav_a_book_now, R.string.nav_a_book_now, getListingsViewModel, navController, sharedNavigationViewModel)

/** Adding the stay picked to the cart. */
@Composable
fun Listings_add_to_cart_Screen(
    getListingsViewModel: GetListingsViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
) = ListingBooking(R.string.add_to_cart, R.string.add_to_cart, getListingsViewModel, navController, sharedNavigationViewModel)

/** An experience opened by its id ("Experience_details_screen/{experienceId}"), to book or add to the cart. */
@Composable
fun Experience_details_screen(
    viewModel: GetExperiencesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val experienceId = navController.currentBackStackEntry?.arguments?.getString("experienceId")
    val datastoreViewModel: LocalDatastoreViewModel = hiltViewModel()
    LaunchedEffect(experienceId) {
        experienceId?.let { viewModel.fetchExperience(it, datastoreViewModel.userDetails()?._id) }
    }
    // The experience picked, once fetched (GetExperiencesViewModel.fetchExperience): its name, pictures, description
    // and its prices by age group (toExperience, as the booking summary shows them).
    val experience = viewModel.searchState.value.experiencesDetails?.takeIf { it._id == experienceId }
    NavScreenFrame(experience?.title ?: stringResource(R.string.experience)) {
        if (experience == null) Text(stringResource(R.string.nav_a_loading))
        experience?.let { dto ->
            val prices = dto.toExperience()
            dto.description?.let { Text(it) }
            PriceRow(price = "${prices.currency} ${prices.adultPrice}", label = "Adult")
            if (prices.childPrice != 0) PriceRow(price = "${prices.currency} ${prices.childPrice}", label = "Child")
            androidx.compose.foundation.lazy.LazyRow {
                items(dto.photos.orEmpty()) { url -> AsyncImage(model = url, contentDescription = url) }
            }
        }
        RouteButton(R.string.nav_a_book_now, navController, "Experience_book_now_screen")
        RouteButton(R.string.add_to_cart, navController, "Experience_add_to_cart_screen")
        NavBackButton(navController)
    }
}

/**
 * The experience opened (experienceId, the search's or the screen before's) booked through the first
 * commit's booking summary (BookingSummaryScreen, ExperienceBookingSummary.kt), once its details
 * are fetched (GetExperiencesViewModel.fetchExperience).
 */
@Composable
private fun ExperienceBooking(title: Int, navController: NavController, id: String?, viewModel: GetExperiencesViewModel = hiltViewModel()) {
    val datastoreViewModel: LocalDatastoreViewModel = hiltViewModel()
    val experienceId = id ?: navController.previousBackStackEntry?.arguments?.getString("experienceId")
    LaunchedEffect(experienceId) {
        experienceId?.let { viewModel.fetchExperience(it, datastoreViewModel.userDetails()?._id) }
    }
    val experience = viewModel.searchState.value.experiencesDetails?.takeIf { it._id == experienceId }
    if (experience != null) {
        BookingSummaryScreen(navigator = navController, dto = experience)
    } else {
        NavScreenFrame(stringResource(title)) {
            Text(stringResource(R.string.nav_a_loading))
            NavBackButton(navController)
        }
    }
}

/** Booking the experience opened. */
@Composable
fun Experience_book_now_screen(getExperiencesViewModel: GetExperiencesViewModel, navController: NavController) =
    ExperienceBooking(R.string.nav_a_book_now, navController, null, getExperiencesViewModel)

/** The experiences found (SearchExperiencesViewModel); one picked opens its details. */
@Composable
fun Experience_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    searchExperiencesViewModel: SearchExperiencesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by searchExperiencesViewModel.singleExperienceHomeState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_experiences)) {
        if (state.isLoading) Text(stringResource(R.string.nav_a_loading))
        state.errorMessage?.let { Text(it) }
        NavBackButton(navController)
        LazyColumn {
            items(state.experiencesResponse?.results.orEmpty()) { experience ->
                Text(
                    experience.name ?: experience._id.orEmpty(),
                    Modifier.fillMaxWidth().clickable { navController.navigate("Experience_details_screen/${experience._id}") },
                )
            }
        }
    }
}

/** The experience found by a search (SearchExperiencesViewModel's), to book or add to the cart. */
@Composable
fun Search_experience_details_screen(
    viewModel: SearchExperiencesViewModel,
    userDetails: UserDetails?,
    onItemClick: (String) -> Unit,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
    bookingState: BookingState,
) {
    val state by viewModel.singleExperienceHomeState.collectAsState()
    val experience = state.experiencesResponse?.results?.firstOrNull { it._id == state.experienceId }
    NavScreenFrame(stringResource(R.string.experience)) {
        if (state.isLoading || bookingState.isLoading) Text(stringResource(R.string.nav_a_loading))
        (state.errorMessage ?: bookingState.errorMessage)?.let { Text(it) }
        experience?.let { Text(it.name ?: it._id.orEmpty()) }
        RouteButton(R.string.nav_a_book_now, navController, "Experiences_book_now_screen")
        RouteButton(R.string.add_to_cart, navController, "Experience_add_to_cart_screen")
        NavBackButton(navController)
    }
}

/** Adding the experience opened to the cart. */
@Composable
fun Experiences_add_to_cart_screen(
    searchExperiencesViewModel: SearchExperiencesViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by searchExperiencesViewModel.singleExperienceHomeState.collectAsState()
    ExperienceBooking(R.string.add_to_cart, navController, state.experienceId)
}

/** Booking the experience opened. */
@Composable
fun Experiences_book_now_screen(
    searchExperiencesViewModel: SearchExperiencesViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by searchExperiencesViewModel.singleExperienceHomeState.collectAsState()
    ExperienceBooking(R.string.nav_a_book_now, navController, state.experienceId)
}

/**
 * Paying by link: the link for the id the screen is opened with (its deep link's id: a trip's) is
 * loaded (ActionLambda2 kind 1, PaymentViewModelViewModel's link state) and its trip's total shown;
 * Pay now makes the trip's transaction (POST /payment/transaction/create, once, then reused) and
 * sends its M-Pesa push to the phone number typed (PaymentSubmitAction); the push's answer, or its
 * refusal, is shown. A link url handed on opens in the browser; the booking's outcome is shown.
 */
@Composable
fun Payment_Link_screen(
    userDetails: UserDetails?,
    paymentLinkUrl: String,
    navController: NavController,
    bookingState: BookingState,
) {
    val viewModel: PaymentViewModelViewModel = hiltViewModel()
    val phone by viewModel.phoneFlow.collectAsState()
    val link by viewModel.paymentLinkFlow.collectAsState()
    val checkout by viewModel.checkoutFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    val linkId = navController.currentBackStackEntry?.arguments?.getString("id").orEmpty()
    LaunchedEffect(linkId) { if (linkId.isNotEmpty()) ActionLambda2(1, viewModel, linkId)() }
    val linked = link.data as? SingleTripItem
    val transaction = remember { mutableStateOf<Any>(ContactUsUiState()) }
    NavScreenFrame(stringResource(R.string.nav_a_payment_link)) {
        if (paymentLinkUrl.isNotEmpty()) Text(paymentLinkUrl)
        linked?.trip?.let { trip ->
            Text("${trip.type.orEmpty()} ${trip.total?.currency.orEmpty()} ${formatPrice(trip.total?.amount?.toInt())}")
        }
        if (bookingState.isLoading || phone.isLoading || link.isLoading || checkout.isLoading) Text(stringResource(R.string.nav_a_loading))
        (bookingState.errorMessage ?: link.message ?: (transaction.value as ContactUsUiState).message)?.let { Text(it) }
        (checkout.stkPushSuccess ?: checkout.errorMessage)?.let { Text(it) }
        OutlinedTextField(phone.phone, { viewModel.setPhone(it) }, label = { Text(stringResource(R.string.phone_number)) })
        if (linked?.trip != null) {
            Button(onClick = {
                viewModel.viewModelScope.launch {
                    if ((transaction.value as ContactUsUiState).data == null) {
                        val body = PartialTransactionBody(linked.trip._id.orEmpty(), userDetails?._id ?: linked.user?._id, phone.phone)
                        val api = viewModel.getPaymentLinkUseCase.repository.apiService
                        NetworkUtils.collectDeferred(DispatcherProvider.io) {
                            // A link opened for a transaction made for the trip (its id not the trip's) pays that one.
                            (if (linked._id != null && linked._id != linked.trip._id) api.getTransactionStatus(linked._id) else api.createExperienceTransaction(body))
                                .toTransactionResponse()
                        }.collect { result ->
                            when (result) {
                                is Resource.Success<*> -> transaction.value = ContactUsUiState(data = result.data)
                                is Resource.Error<*> -> transaction.value = ContactUsUiState(isError = true, message = result.message)
                                else -> {}
                            }
                        }
                    }
                    if ((transaction.value as ContactUsUiState).data != null) PaymentSubmitAction(viewModel, transaction, 1)(phone.phone)
                }
            }) { Text(stringResource(R.string.pay_now)) }
        } else if (paymentLinkUrl.isNotEmpty()) {
            Button(onClick = { uriHandler.openUri(paymentLinkUrl) }) { Text(stringResource(R.string.pay_now)) }
        }
        NavBackButton(navController)
    }
}

/**
 * "Special_offer_details_screen": the special offer picked (SpecialOfferScreen.kt's SpecialOfferContent),
 * fetched by id when only the id is known; back, reserve ("Special_offer_book_screen"), the second action
 * and the map (NavigationActionLambda3 kinds 0 and 1), the pictures (ImagesNavigationHandler) and the host.
 */
@Composable
fun Special_offer_details_screen(
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    getListingsViewModel: GetListingsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val state by getSpecialOffersViewModel.offerState.collectAsState()
    val listings by getListingsViewModel.uiState.collectAsState()
    val specialOfferId = state.specialOfferId.ifEmpty { navController.currentBackStackEntry?.arguments?.getString("specialOfferId").orEmpty() }
    LaunchedEffect(specialOfferId) {
        if (state.specialOfferDetails == null && specialOfferId.isNotEmpty()) {
            getSpecialOffersViewModel.fetchOfferDetails(specialOfferId, getSpecialOffersViewModel.tokenState.value)
        }
    }
    SpecialOfferContent(
        navigator = { navController.popBackStack() },
        viewModel = SpecialOffersClickLambda(2, navController, getSpecialOffersViewModel),
        navigator2 = { navController.navigate("Special_offer_book_screen") },
        navigator3 = NavigationActionLambda3(navController, 0),
        specialOfferState = state,
        listingsModel = getListingsViewModel,
        selection = ImagesNavigationHandler(navController, sharedNavigationViewModel, 0),
        profileHandler = ProfileNavigationHandler(navController, 2),
        state = listings,
        datastoreViewModel = localDatastoreViewModel,
        specialOffersViewModel = getSpecialOffersViewModel,
        navigator4 = NavigationActionLambda3(navController, 1),
        details = userDetails,
        imagesHandler = null,
    )
}

/**
 * Booking the special offer picked: the first commit's BookingSummaryScreen (BookingSummaryScreenKt.kt)
 * over the offer picked; its header goes back, or on to the cart.
 */
@Composable
private fun SpecialOfferBooking(navController: NavController, getSpecialOffersViewModel: GetSpecialOffersViewModel) {
    val state by getSpecialOffersViewModel.offerState.collectAsState()
    BookingSummaryScreen(
        rooms = state.specialOfferDetails,
        features = { navController.popBackStack() },
        extras = { navController.navigate("Cart_screen") },
    )
}

/** Booking the special offer picked. */
@Composable
fun Special_offer_book_now(navController: NavController, getSpecialOffersViewModel: GetSpecialOffersViewModel) =
    SpecialOfferBooking(navController, getSpecialOffersViewModel)

/** Adding the special offer picked to the cart. */
@Composable
fun Special_offer_add_to_cart(navController: NavController, getSpecialOffersViewModel: GetSpecialOffersViewModel) =
    SpecialOfferBooking(navController, getSpecialOffersViewModel)

/** Where the special offer picked is: its coordinates (the map is a stand-in). */
@Composable
fun Special_offer_details_maps_screen(navController: NavController, getSpecialOffersViewModel: GetSpecialOffersViewModel) {
    val state by getSpecialOffersViewModel.offerState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_a_map)) {
        state.specialOfferDetails?.point?.coordinates?.let { Text(it.joinToString(", ")) }
        NavBackButton(navController)
    }
}

/**
 * "Account_settings_screen": the account settings (StringUtils2.PinScreen: back, delete account,
 * change PIN, notification settings, create PIN), to the routes that NavigationRouteLambda's
 * kinds 7 to 11 give them.
 */
@Composable
fun Account_settings_screen(navController: NavController) {
    StringUtils2.PinScreen(
        null,
        ClickAction({ navController.popBackStack() }, 7),
        ClickAction({ navController.navigate("Delete_Account_Screen") }, 8),
        ClickAction({ navController.navigate("reset_finance_pin_screen") }, 9),
        ClickAction({ navController.navigate("notification_settings") }, 10),
        ClickAction({ navController.navigate("pin_screen/ACCOUNT_SETTINGS") }, 11),
        null,
        currentComposer,
        0,
    )
}

/**
 * "quotations_screen": the quotations (TransactionComposables.kt's QuotationScreen) of the
 * signed-in user; closing goes back, a quotation answered opens its details.
 */
@Composable
fun Quotations_screen(userDetails: UserDetails?, navController: NavController) {
    if (userDetails != null) {
        QuotationScreen(
            navigator = { navController.popBackStack() },
            onResponse = { id -> navController.navigate("quotations_details_screen/$id") },
            userProfile = userDetails,
        )
    }
}

/**
 * "Profile_screen": the profile menu (TripsScreenContent.kt's ProfileScreen), wired as the first
 * commit's own profile destination (ScreenContent, variant 1) wires it: each menu entry is the
 * BusinessState navigation of the same kind (ScreenContent's NavigateAction), the user's details
 * "new_profile_details_screen", payments, verification, wallet behind the PIN and so on. Logging
 * out sends the app's logout broadcast (LogoutBroadCastReceiver clears the session, as the
 * interceptor's logout does) and opens the log-in screen.
 */
@Composable
fun Profile_screen(viewModel: UpdateUserProfileViewModel, navController: NavController) {
    val context = LocalContext.current
    val logout = {
        context.sendBroadcast(Intent(context, LogoutBroadCastReceiver::class.java).putExtra("isLogout", true))
        navController.navigate("Login_Screen")
    }
    ProfileScreen(
        Modifier, BusinessState(navController, 14), BusinessState(navController, 19), BusinessState(navController, 20),
        BusinessState(navController, 21), BusinessState(navController, 22), BusinessState(navController, 23),
        BusinessState(navController, 24), BusinessState(navController, 25), BusinessState(navController, 5),
        BusinessState(navController, 6), logout, BusinessState(navController, 7), BusinessState(navController, 8),
        BusinessState(navController, 9), BusinessState(navController, 10), BusinessState(navController, 11),
        BusinessState(navController, 12), BusinessState(navController, 13), BusinessState(navController, 15),
        BusinessState(navController, 16), BusinessState(navController, 17), BusinessState(navController, 18),
        hiltViewModel<ChatsViewModel>(), hiltViewModel<OffersViewModel>(), hiltViewModel<GetListingsViewModel>(),
        hiltViewModel<GetExperiencesViewModel>(), hiltViewModel<GetUnreadNotificationsViewModel>(),
        hiltViewModel<LocalDatastoreViewModel>(), hiltViewModel<GetUserDetailsViewModel>(), currentComposer, 100663296, 0, 0, 0,
    )
}

/** "On_Boarding_screen": the onboarding pager (OnboardingAndUploadComposables.kt). */
@Composable
fun on_boarding_screen() = showOnboarding()

/**
 * "Listing_details_screen/{id}": a stay's details (ListingDetailsSections.kt's
 * ListingDetailsScreen) for the listing picked in GetListingsViewModel, its actions sent to the
 * graph's routes (photos, reviews, host, map, book now, offer, log in). The listing is the route's
 * {id} (a link opens it so), else the one picked.
 */
@Composable
fun Listings_details_screen(
    viewModel2: GetListingsViewModel,
    viewModel: LocalDatastoreViewModel,
    userDetails: UserDetails?,
    navController: NavController,
    onItemClick: (String) -> Unit,
    bookingState: BookingState,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val state by viewModel2.uiState.collectAsState()
    ListingDetailsScreen(
        modifier = Modifier,
        onBack = { navController.popBackStack() },
        onBookingAction = { navController.navigate("Listing_book_now_screen") },
        // The dates picked ("MMM dd, yyyy") are the home filters' check-in and check-out, which the booking form starts from.
        onDatesSelected = { checkIn, checkOut ->
            fun millis(date: String?) = date?.let { runCatching { pickedDateFormat().parse(it)?.time }.getOrNull() }
            sharedNavigationViewModel.setHomeFilters(sharedNavigationViewModel.homeFiltersState.value.copy(checkInDate = millis(checkIn), checkOutDate = millis(checkOut)))
        },
        onShareClick = { },
        dto = state.listingDetails,
        listingId = navController.currentBackStackEntry?.arguments?.getString("id") ?: state.selectedListingId,
        state = state,
        isLoggedIn = userDetails != null,
        isGuest = userDetails == null,
        onMapClick = { navController.navigate("Listing_details_maps_screen") },
        onFilterClick = { },
        wishListViewModel = hiltViewModel(),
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
            navController.navigate("All_Reviews_Screen/${android.net.Uri.encode(name)}/$rating")
        },
        onAskForOffer = { navController.navigate("Make_offer_Screen") },
        onLocationClick = { navController.navigate("Listing_details_maps_screen") },
        userDetails = userDetails,
        onLogin = { navController.navigate("Login_Screen") },
        onLoadListing = { id -> if (!id.isNullOrEmpty()) viewModel2.getListingDetails(id, null) },
        onLaunchPayStack = onItemClick,
    )
}
