package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel as CheckoutCartViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.network.domain.models.tickets.Ticket
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.rememberCoroutineScope
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

// The nav graph's screens of routes Search_listings_result_screen … Notifications_screen
// (AppNavHostBuilder) that no file of the first commit holds under any name: each in its plainest
// working form, in NavScreenFrame, reading its view models' state and navigating on by the routes
// that AppNavHostBuilder registers. `onItemClick` is the builder's `(HomeItem) -> Unit`, taken here
// as a function of any item, since these screens don't call it.

/** A line of text; a click on it does [onClick] when one is given. */
@Composable
private fun NavBLine(text: String?, onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    Text(text.orEmpty(), if (onClick == null) modifier else modifier.clickable(onClick = onClick))
}

/** A package as a cart's or a booking's order: one guest, at the package's price, for the user. */
private fun navBPackageOrder(item: GetPackageResponse, user: UserDetails?) = AddToCartBodyInfo(
    adventurePackage = item._id, host = item.user?._id, user = user?._id, guests = 1, type = "PACKAGE",
    price = item.price?.amount?.let { UploadPrice(it.toInt(), item.price.currency ?: "KES") },
)

/**
 * Puts [order] (when there is one) in the cart, then opens the cart once the back end has answered: opened at once, the
 * cart's own load could reach the back end before the add and show the cart without the trip.
 */
private fun navBAddThenOpenCart(cart: CheckoutCartViewModel, order: AddToCartBodyInfo?, navController: NavController) {
    cart.viewModelScope.launch {
        if (order != null) cart.addToCartUseCase(order).collect()
        navController.navigate("Cart_screen")
    }
}

/**
 * Booking and paying (the pay-now view model's trip and transaction): its messages, then payment by link, handed the
 * transaction made for the trip (the payment link route's id, through its link) once there is one.
 */
@Composable
private fun NavBPayNow(payNow: PayNowViewModel, navController: NavController, book: () -> Unit) {
    val state = payNow.uiState.value
    NavBLine(state.errorMsg ?: state.successMsg)
    NavBLine(state.transaction?.amount?.let { "${stringResource(R.string.total_colon)} ${it.currency.orEmpty()} ${it.amount}" })
    NavScreenButton(stringResource(R.string.confirm_booking), book)
    NavScreenButton(stringResource(R.string.pay_now)) {
        val transactionId = payNow.uiState.value.transaction?._id
        if (transactionId == null) navController.navigate("Payment_Link_screen") else openPaymentLink(navController, transactionId)
    }
}

/** The payment link of a trip or of a transaction made for it, by the route's deep link (AppNavHostBuilder's Payment_Link_screen). */
private fun openPaymentLink(navController: NavController, id: String) =
    navController.navigate(android.net.Uri.parse("app://payment-link.example?id=$id"))

/** Stays the search found (the listings view model's paged results); a stay opens its details. */
@Composable
fun Search_listings_result_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    getListingsViewModel: GetListingsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val filters by sharedNavigationViewModel.homeFiltersState.collectAsState()
    val state by getListingsViewModel.uiState.collectAsState()
    val listings = state.listings.collectAsLazyPagingItems()
    val context = LocalContext.current
    NavScreenFrame(stringResource(R.string.nav_b_search_results)) {
        NavBLine(filters.location?.name)
        LazyColumn {
            items(listings.itemCount) { index ->
                val listing = listings[index] as? com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
                if (listing != null) {
                    NavBLine(listing.name ?: listing._id) { ListingClickLambda(context, getListingsViewModel, navController, 1)(listing) }
                }
            }
        }
    }
}

/** Experiences searched for at the home filters' place; the results are the experiences list. */
@Composable
fun Search_experiences_result_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
    searchState: HomeFiltersState,
) {
    NavScreenFrame(stringResource(R.string.nav_b_search_results)) {
        NavBLine(searchState.location?.name)
        val context = LocalContext.current
        NavScreenButton(stringResource(R.string.see_results)) { SearchResultNavigator(sharedNavigationViewModel, navController, context, 4)(searchState) }
    }
}

/** Special offers the search found (the offers view model's paged results); one opens its details. */
@Composable
fun Search_special_offer_result_screens(
    sharedNavigationViewModel: SharedNavigationViewModel,
    userDetails: UserDetails?,
    navController: NavController,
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
                    NavBLine(offer.title ?: offer._id) { SpecialOffersClickLambda(2, navController, getSpecialOffersViewModel)(offer) }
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

/**
 * "All_packages_screen": the first commit's package search (SearchPackagesScreen.Content) from the
 * home filters the shared view model holds; a package opens its details (PackageDetailsClickHandler).
 */
@Composable
fun All_packages_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val homeFilters by sharedNavigationViewModel.homeFiltersState.collectAsState()
    SearchPackagesScreen.Content(
        Modifier, PackageDetailsClickHandler(navController, searchPackagesViewModel, 0), navController, null, userDetails,
        searchPackagesViewModel, null, null, homeFilters, currentComposer, 0,
    )
}

/**
 * "Package_details_screen": the first commit's package details (AppSupport.PackageDetailsScreen,
 * PackageDetailsScreen.kt) for the package picked in SearchPackagesViewModel; its actions sent to the
 * graph's routes (back, photos, wish list, host, add to cart, and the booking sheet's pay now).
 */
@Composable
fun Search_Package_details_screen(
    viewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    onItemClick: (String) -> Unit,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
    bookingState: BookingState,
) {
    val state by viewModel.packageDetails.collectAsState()
    val packageId = navController.currentBackStackEntry?.arguments?.getString("id")
    val wishList: WishListViewModel = hiltViewModel()
    AppSupport.PackageDetailsScreen(
        Modifier,
        { navController.popBackStack() },
        { pkg: Any? ->
            val p = pkg as GetPackageResponse?
            sharedNavigationViewModel.setListingImages(ListingImagesModel(listOfNotNull(p?.coverPhoto) + p?.photos.orEmpty()))
            navController.navigate("Images_slider_Screen")
        },
        userDetails,
        object : SelectionHandler {
            override fun invoke(pkg: Any?) {
                val id = (pkg as GetPackageResponse?)?._id
                val user = userDetails?._id
                if (user != null) wishList.loadWishList(WishListResponse(type = "PACKAGE", user = user, inventoryID = id, adventurePackage = id))
            }
        },
        null,
        { _: Any? -> navController.navigate("Package_add_to_cart_Screen") },
        { hostId: Any? ->
            sharedNavigationViewModel.setProfileNavigation(HostProfileNavigateModel(userId = hostId as String? ?: ""), null)
            navController.navigate("Host_profile_screen/$hostId")
        },
        state,
        packageId,
        null,
        { navController.navigate("Package_book_now_screen") },
        { _: Any?, _: Any? -> },
        { _: Any? -> },
        currentComposer, 0, 0,
    )
}

/** Adding the package picked to the cart: its name and price, then the cart. */
@Composable
fun Package_add_to_cart_Screen(
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by searchPackagesViewModel.packageDetails.collectAsState()
    val item = state.singlePackage
    val cart = hiltViewModel<CheckoutCartViewModel>()
    NavScreenFrame(stringResource(R.string.add_to_cart)) {
        NavBLine(item?.name)
        NavBLine(item?.price?.let { "${it.currency.orEmpty()} ${it.amount}" })
        NavScreenButton(stringResource(R.string.add_to_cart)) {
            navBAddThenOpenCart(cart, item?.let { navBPackageOrder(it, userDetails) }, navController)
        }
    }
}

/** Booking the package picked: its name and price, then payment by link. */
@Composable
fun Package_book_now_screen(
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by searchPackagesViewModel.packageDetails.collectAsState()
    val item = state.singlePackage
    val payNow = hiltViewModel<PayNowViewModel>()
    NavScreenFrame(stringResource(R.string.nav_b_book_now)) {
        NavBLine(item?.name)
        NavBLine(item?.price?.let { "${it.currency.orEmpty()} ${it.amount}" })
        NavBPayNow(payNow, navController) { if (item != null) payNow.addToCart(navBPackageOrder(item, userDetails)) }
    }
}

/**
 * "Day_trip_details_screen": the day trip's details (DayTripDetailsScreen.kt's dayTripDetailsScreen)
 * for the trip picked in DayTripViewModel, or the one a link names by its id (loaded here, and again
 * on retry); its actions sent to the graph's routes (back, photos, host, pay now, add to cart).
 */
@Composable
fun Search_day_trip_details_screen(
    viewModel: DayTripViewModel,
    userDetails: UserDetails?,
    onItemClick: (String) -> Unit,
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
    bookingState: BookingState,
) {
    val state by viewModel.dayTripStateFlow.collectAsState()
    val tripId = navController.currentBackStackEntry?.arguments?.getString("id")
    val scope = rememberCoroutineScope()
    val wishList: WishListViewModel = hiltViewModel()
    LaunchedEffect(tripId) { if (tripId != null) viewModel.fetchDayTrip(tripId) }
    dayTripDetailsScreen(
        Modifier, state, userDetails,
        { navController.popBackStack() },
        { trip: Any? ->
            val id = (trip as GetDayTripResponse?)?._id
            val user = userDetails?._id
            if (user != null) wishList.loadWishList(WishListResponse(type = "DAY_TRIP", user = user, inventoryID = id, dayTrip = id))
        },
        { trip: Any? ->
            val t = trip as GetDayTripResponse?
            sharedNavigationViewModel.setListingImages(ListingImagesModel(listOfNotNull(t?.coverPhoto) + t?.photos.orEmpty().filterNotNull()))
            navController.navigate("Images_slider_Screen")
        },
        { _: Any? -> navController.navigate("Day_trip_add_to_cart_screen") },
        null,
        { hostId: Any? ->
            sharedNavigationViewModel.setProfileNavigation(HostProfileNavigateModel(userId = hostId as String? ?: ""), null)
            navController.navigate("Host_profile_screen/$hostId")
        },
        tripId,
        { id: Any? -> if (id is String) scope.launch { viewModel.fetchDayTrip(id) } },
        null,
        { navController.navigate("Day_trip_pay_now_screen") },
        { _: Any?, _: Any? -> },
        { _: Any? -> },
        currentComposer, 0, 0,
    )
}

/** Every day trip the day-trip view model loaded; one opens its details. */
@Composable
fun All_day_trips_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    dayTripViewModel: DayTripViewModel,
    navController: NavController,
) {
    val state by dayTripViewModel.dayTripStateFlow.collectAsState()
    val context = LocalContext.current
    NavScreenFrame(stringResource(R.string.nav_b_day_trips)) {
        LazyColumn {
            items(state.dayTrips) { trip ->
                NavBLine(trip.name ?: trip._id) { DayTripSelectionHandler(navController, dayTripViewModel, context, 0)(trip) }
            }
        }
    }
}

/** Adding the day trip picked to the cart: the first commit's guests screen (StringUtils2.GuestsScreen), its back and cart icons wired. */
@Composable
fun Day_trip_add_to_cart_screen(
    dayTripViewModel: DayTripViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by dayTripViewModel.dayTripStateFlow.collectAsState()
    StringUtils2.GuestsScreen(
        Modifier, { navController.popBackStack() }, { navController.navigate("Cart_screen") }, state, userDetails,
        null, null, null, null, currentComposer, 0,
    )
}

/**
 * Paying for the day trip picked: the first commit's booking screen (AppSupport.DayTripBooking), handed the
 * day-trip state and the nav controller as its navigators (back, verification, home and the trips).
 */
@Composable
fun Day_trip_pay_now_screen(
    dayTripViewModel: DayTripViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by dayTripViewModel.dayTripStateFlow.collectAsState()
    AppSupport.DayTripBooking(
        Modifier, navController, state, userDetails, navController, navController, navController,
        null, null, null, null, null, null, currentComposer, 0, 0,
    )
}

/** The event of the route's id (loaded by the events view model): its tickets, counted up and down; then attendee details or the cart. */
@Composable
fun Events_details_screen(
    eventsViewModel: EventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
    sharedNavigationViewModel: SharedNavigationViewModel,
    cartViewModel: CartViewModel,
) {
    val eventId = navController.currentBackStackEntry?.arguments?.getString("eventId")
    LaunchedEffect(eventId) { if (!eventId.isNullOrEmpty()) eventsViewModel.handleEvent(CheckEventStatus(eventId)) }
    val state by eventsViewModel.uiState.collectAsState()
    val tickets by eventsViewModel.ticketsState.collectAsState()
    NavScreenFrame(state.singleEvent?.name ?: stringResource(R.string.view_event_details)) {
        NavBLine(state.errorMsg ?: state.singleEvent?.description)
        NavBTicketLines(eventsViewModel, tickets)
        NavBLine("${stringResource(R.string.total_colon)} ${tickets.total}")
        NavScreenButton(stringResource(R.string.nav_b_book_now)) { navController.navigate("attendee_details") }
        NavScreenButton(stringResource(R.string.add_to_cart)) {
            cartViewModel.updateCartState(BaseEventCartState(ticketsState = tickets, eventsTotal = tickets.total))
            navController.navigate("Events_add_to_cart_screen")
        }
    }
}

/** The event's ticket lines: name, quantity and a button each to add or take off one. */
@Composable
internal fun NavBTicketLines(eventsViewModel: EventsViewModel, tickets: TicketsState) {
    tickets.statesList.forEach { line ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${line.ticket?.name.orEmpty()} × ${line.quantity}", Modifier.weight(1f))
            Button(onClick = { eventsViewModel.removeTicketFromEvent(0.0, line) }) { Text("−") }
            Button(onClick = { eventsViewModel.addTicketToEvent(0.0, line) }, Modifier.padding(start = 8.dp)) { Text("+") }
        }
    }
}

/**
 * The last step of a payment of the route's type: the total (the event's tickets as priced, or the cart's); for an
 * event, who pays (name, e-mail, phone), then the tickets ordered through the first commit's SubmitEventCartPayment,
 * and the order's transaction (amount, status) paid by an M-Pesa push to the phone typed (StkPushLambda).
 */
@Composable
fun Confirm_pay_screen(
    cartViewModel: CartViewModel,
    viewModel: EventsViewModel,
    userDetails: UserDetails?,
    onItemClick: (String) -> Unit,
    navController: NavController,
    bookingState: BookingState,
) {
    val cart by cartViewModel.cartFlow.collectAsState()
    val subTotal by viewModel.subTotal.collectAsState()
    val tickets by viewModel.ticketsState.collectAsState()
    val discountCode by viewModel.discountCode.collectAsState()
    val discounted by viewModel.hasDiscountApplied.collectAsState()
    val confirmPay: ConfirmPayViewModel = hiltViewModel()
    val pay: PayViewModel = hiltViewModel()
    val info by confirmPay.attendeeStateFlow.collectAsState()
    val ordering by confirmPay.paymentStateFlow.collectAsState()
    val transaction by confirmPay.orderStateFlow.collectAsState()
    val pushed by pay.phoneNumberFlow.collectAsState()
    val push by pay.itemsFlow.collectAsState()
    LaunchedEffect(userDetails) {
        userDetails?.let { u -> confirmPay.updateAttendee { it.copy(name = "${u.firstName.orEmpty()} ${u.lastName.orEmpty()}".trim(), email = u.email.orEmpty(), phone = u.phoneNumber.orEmpty()) } }
    }
    NavScreenFrame(stringResource(R.string.confirm_booking)) {
        NavBLine(navController.currentBackStackEntry?.arguments?.getString("type"))
        NavBLine("${stringResource(R.string.total_colon)} ${if (subTotal > 0.0) subTotal else cart.eventsTotal + cart.staysTotal}")
        val order = transaction
        if (order == null) {
            OutlinedTextField(info.name, { v -> confirmPay.updateAttendee { it.copy(name = v) } }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.full_name)) })
            OutlinedTextField(info.email, { v -> confirmPay.updateAttendee { it.copy(email = v) } }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email)) })
            OutlinedTextField(info.phone, { v -> confirmPay.updateAttendee { it.copy(phone = v) } }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.phone_number)) })
            NavBLine(ordering.text)
            NavScreenButton(stringResource(R.string.pay_now)) {
                // The discount code applied on the pay step goes with the order (the form's coupon).
                confirmPay.updateAttendee { it.copy(couponCode = if (discounted) discountCode else "") }
                confirmPay.viewModelScope.launch {
                    SubmitEventCartPayment(confirmPay.attendeeStateFlow.value, BaseEventCartState(ticketsState = tickets, eventsTotal = subTotal), userDetails, "SELF", confirmPay)
                }
            }
        } else {
            NavBLine("${order.amount?.currency.orEmpty()} ${order.amount?.amount ?: 0.0}")
            NavBLine(order.status)
            NavBLine(push.errorMessage ?: pushed.takeIf { it.isNotEmpty() })
            NavScreenButton(stringResource(R.string.nav_b_pay_mpesa)) { StkPushLambda(pay, 0)(info.phone, order._id.orEmpty()) }
        }
    }
}

/** Every event the events view model loaded for the user; one opens its details. */
@Composable
fun All_events_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    eventsViewModel: EventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    LaunchedEffect(Unit) { eventsViewModel.getAllEvents(userDetails?._id) }
    val events by eventsViewModel._eventsListState.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_b_events)) {
        LazyColumn {
            items(events.orEmpty()) { event ->
                NavBLine(event.name ?: event._id) {
                    eventsViewModel.setListingsData(event)
                    navController.navigate("Event_details_screen/${event._id}")
                }
            }
        }
    }
}

/** Who the tickets are for: the attendee's name (kept by the use-details view model), then payment. */
@Composable
fun attendeeDetailsScreen(
    viewModel: EventsViewModel,
    eventUseDetailsViewModel: EventUseDetailsViewModel,
    userDetails: UserDetails?,
    url: String,
    navController: NavController,
    bookingState: BookingState,
) {
    val details by eventUseDetailsViewModel.useDetailsFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.travellers_details)) {
        OutlinedTextField(details.name, eventUseDetailsViewModel::updateName, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.full_name)) })
        NavScreenButton(stringResource(R.string.continuew)) { navController.navigate("Events_pay_now_screen") }
    }
}

/** The event's tickets going to the cart: each line and the total, then the cart. */
@Composable
fun Events_add_to_cart_screen(
    viewModel: EventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val tickets by viewModel.ticketsState.collectAsState()
    NavScreenFrame(stringResource(R.string.add_to_cart)) {
        NavBLine(tickets.event?.name)
        tickets.statesList.filter { it.quantity > 0 }.forEach { NavBLine("${it.ticket?.name.orEmpty()} × ${it.quantity}") }
        NavBLine("${stringResource(R.string.total_colon)} ${tickets.total}")
        val cart = hiltViewModel<CheckoutCartViewModel>()
        NavScreenButton(stringResource(R.string.add_to_cart)) {
            val event = tickets.event
            navBAddThenOpenCart(
                cart,
                event?.let {
                    AddToCartBodyInfo(
                        event = event._id, host = event.user?._id, user = userDetails?._id, type = "EVENT",
                        tickets = tickets.statesList.filter { it.quantity > 0 }.map { Ticket(it.ticket?.name.orEmpty(), units = it.quantity) },
                    )
                },
                navController,
            )
        }
    }
}

/** Paying for the event's tickets: the prices are worked out (checkout, with the discount code claimed: DiscountCodeContent), then the payment is confirmed. */
@Composable
fun Events_pay_now_screen(
    viewModel: EventsViewModel,
    scanToPayViewModel: ScanToPayViewModel,
    eventUseDetailsViewModel: EventUseDetailsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val state by viewModel.uiState.collectAsState()
    val tickets by viewModel.ticketsState.collectAsState()
    val subTotal by viewModel.subTotal.collectAsState()
    val discountCode by viewModel.discountCode.collectAsState()
    val discountMessage by viewModel.discountMessage.collectAsState()
    val discountApplied by viewModel.hasDiscountApplied.collectAsState()
    val scanned by scanToPayViewModel.uiState.collectAsState()
    val details by eventUseDetailsViewModel.useDetailsFlow.collectAsState()
    // The tickets picked, priced by the back end as the step opens (no discount code yet).
    LaunchedEffect(tickets) { viewModel.initiateEventCheckOut(tickets, state.eventCheckInDate, null, userDetails?._id.orEmpty(), null) }
    NavScreenFrame(stringResource(R.string.pay_now)) {
        NavBLine(tickets.event?.name ?: scanned.response?.name)
        NavBLine(details.name)
        // The first commit's discount code section: its claim prices the tickets with the code.
        DiscountCodeContent(discountCode, { viewModel._discountCode.value = it }, { code ->
            viewModel.initiateEventCheckOut(tickets, state.eventCheckInDate, null, userDetails?._id.orEmpty(), code)
        }, discountApplied, discountMessage != null && !discountApplied).invoke(currentComposer, 0)
        NavBLine("${stringResource(R.string.total_colon)} $subTotal")
        NavScreenButton(stringResource(R.string.pay_now)) { navController.navigate("Confirm_pay_screen/EVENT") }
    }
}

/** The event a staff member manages: scan its tickets or see its attendees. */
@Composable
fun Manage_event_ticket_screen(
    viewModel: ManageEventsViewModel,
    navController: NavController,
    eventsViewModel: EventsViewModel,
) {
    val state by viewModel.uiStateFlow.collectAsState()
    NavScreenFrame(state.singleEvent?.name ?: stringResource(R.string.scan_tickets)) {
        NavScreenButton(stringResource(R.string.scan_ticket)) { navController.navigate("Event_Scan_ticket_Screen") }
        NavScreenButton(stringResource(R.string.nav_b_attendees)) { navController.navigate("Event_attendees_screen") }
    }
}

/**
 * The event staff's ticket scan: the first commit's ScanTicketContent (ScanTicketScreen.kt); a code the
 * scanner reads ("attendee id/…") opens the ticket's confirmation (NavRouteHandler kind 18).
 */
@Composable
fun Event_scan_ticket_screen(navController: NavController) {
    ScanTicketContent(NavRouteHandler(navController, 18), navController, currentComposer, 0)
}

/**
 * The managed event's attendees: AppSupport.EventAttendeesScreen over ManageEventsViewModel's
 * state (the attendees, the ones the chosen filter lets through, the event, the filters, loading);
 * a filter picked goes to the view model's onEvent. Until a filter is picked every attendee shows.
 */
@Composable
fun Event_attendees_screen(
    viewModel: ManageEventsViewModel,
    navController: NavController,
) {
    val uiState = viewModel.uiStateFlow.collectAsState()
    val state by uiState
    // The first commit's attendees screen (ManageEventsContent kind 0): the picked event's attendees loaded once.
    LaunchedEffect(true) { LoadEventDetailsCoroutine(viewModel, uiState)(this) }
    val filtered by viewModel.attendeesFlow.collectAsState()
    val filter by viewModel.filterFlow.collectAsState()
    val attendeesState = EventAttendeesState(
        attendees = state.attendees,
        visibleAttendees = if (state.searchQuery.isEmpty()) state.attendees else filtered,
        event = state.singleEvent,
        selectedFilter = filter.selectedFilter,
        filterOptions = state.filterAttendeeOptions,
        isLoading = state.eventAttendeeLoading,
    )
    val selectionHandler = remember(viewModel) {
        object : SelectionHandler {
            override fun invoke(event: Any?) = viewModel.onEvent(event as EventStaffItem)
        }
    }
    AppSupport.EventAttendeesScreen(
        null, attendeesState, selectionHandler, state.eventId, navController, state.filterAttendeeOptions,
        FilterState(state.filterAttendeeOptions.size, emptyList(), filter.selectedFilter), currentComposer, 0,
    )
}

/** The ticket of the route's attendee: its name, status and units; the staff member confirms it. */
@Composable
fun Event_confirm_ticket_screen(
    viewModel: ManageEventsViewModel,
    navController: NavController,
) {
    val attendeeId = navController.currentBackStackEntry?.arguments?.getString("attendeeId").orEmpty()
    LaunchedEffect(attendeeId) {
        viewModel.onEvent(ClearMessagesEvent)
        if (attendeeId.isNotEmpty()) viewModel.onEvent(GetEventAttendee(attendeeId))
    }
    val state by viewModel.uiStateFlow.collectAsState()
    // Only the ticket that the lookup found for this code (not one scanned before it) is shown and confirmed.
    val attendee = state.singleAttendee?.takeIf { it._id == attendeeId }
    NavScreenFrame(stringResource(R.string.your_ticket)) {
        NavBLine(attendee?.ticketName)
        NavBLine(attendee?.status)
        NavBLine(state.errorMsg ?: state.successMsg)
        if (attendee != null) NavScreenButton(stringResource(R.string.nav_b_confirm)) {
            viewModel.onEvent(ConfirmAttendeeEvent(state.eventId, attendeeId, attendee.units ?: 1))
        }
        NavBackButton(navController)
    }
}

/** Joining an event's staff (the event of the staff link): name, email and phone, filled from the user, then sent. */
@Composable
fun staff_screen(
    viewModel: ManageEventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val eventId = navController.currentBackStackEntry?.arguments?.getString("eventId").orEmpty()
    LaunchedEffect(userDetails) { viewModel.onEvent(PrefillUserDetails(userDetails)) }
    val state by viewModel.uiStateFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_b_event_staff)) {
        OutlinedTextField(state.staffName, StringCallbackLambda(viewModel::onEvent, 0), Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.full_name)) })
        OutlinedTextField(state.staffEmail, StringCallbackLambda(viewModel::onEvent, 1), Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email)) })
        OutlinedTextField(state.staffPhone, StringCallbackLambda(viewModel::onEvent, 2), Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.phone_number)) })
        NavBLine(state.errorMsg ?: state.successMsg)
        NavScreenButton(stringResource(R.string.submit)) { viewModel.onEvent(EventIdEvent(eventId)) }
        NavScreenButton(stringResource(R.string.nav_b_assigned_events)) { navController.navigate("Assigned_events_screen") }
    }
}

/** The events a staff member is assigned to (the staff's events loaded by EventStaffLoader); one opens its ticket management. */
@Composable
fun Assigned_events_screen(
    viewModel: ManageEventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val staffId = navController.currentBackStackEntry?.arguments?.getString("staffId")
    // The first commit's effect: the staff id's (or else the signed-in user's) events, loaded in the view model's scope.
    LaunchedEffect(staffId) { EventStaffLoader(viewModel, staffId.orEmpty(), userDetails)(this) }
    val state by viewModel.uiStateFlow.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_b_assigned_events)) {
        LazyColumn {
            items(state.assignedEvents) { event ->
                NavBLine(event.name ?: event._id) {
                    viewModel._uiState.update { it.copy(singleEvent = event, eventId = event._id.orEmpty()) }
                    navController.navigate("Manage_event_ticket_screen")
                }
            }
            items(state.eventsOfAStaff) { staff ->
                NavBLine(staff.event?.name ?: staff._id) {
                    // As the first commit's click on a staff record (DateSelectedCallback kind 20): its event and the record kept
                    // (its loads of the event's details, loadEventDetails and EventLoadTask, are in no file).
                    viewModel._uiState.update { it.copy(singleEvent = staff.event?.toGetEventResponse(), eventId = staff.event?._id.orEmpty(), singleEventStaff = staff) }
                    navController.navigate("Manage_event_ticket_screen")
                }
            }
        }
    }
}

/**
 * The offer picked (the offers view model's): the first commit's offer details (OfferDetailsContent.kt)
 * under its message and status. Its prices load as the first commit's SubmitTripPricesCoroutine asks
 * them, its stay's listing (the host's name and picture) by the stay's id. Accept (AcceptOfferAction)
 * and Decline (ScopeAction kind 2, which raises the decline form's flag) each open the offer's sheet,
 * here the lines above the details: the accept's state, or the decline form, whose Decline declines
 * the offer (DeclineOfferViewModel.declineOffer). Once accepted or declined, the offer is loaded again
 * by its id, so that its status follows the answer.
 */
@Composable
fun offer_details_screen(
    offersViewModel: OffersViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    getListingsViewModel: GetListingsViewModel,
    navigationController: NavController,
    sharedNavigationViewModel: SharedNavigationViewModel,
    calculatePricesViewModel: CalculateTripPricesViewModel = hiltViewModel(),
    acceptOfferViewModel: AcceptOfferViewModel = hiltViewModel(),
) {
    val declineOfferViewModel: DeclineOfferViewModel = hiltViewModel()
    val state by offersViewModel.offersState.collectAsState()
    val offer = state.selectedOffer
    LaunchedEffect(offer?._id) { offer?.let { SubmitTripPricesCoroutine(calculatePricesViewModel, it).run() } }
    LaunchedEffect(offer?.hotel?._id) { offer?.hotel?._id?.let { getListingsViewModel.getListingDetails(it, null) } }
    val scope = rememberCoroutineScope()
    val accept = acceptOfferViewModel.acceptState
    val decline = declineOfferViewModel.declineState.value
    LaunchedEffect(accept.transactionResponse, decline.offerSent) {
        if (accept.transactionResponse != null || decline.offerSent) offersViewModel.updateOfferStatus(offer?._id, localDatastoreViewModel.userDetails()?._id)
    }
    val onAccept = remember { mutableStateOf<Any?>(false) }
    val onAcceptResult = remember { mutableStateOf<Any?>(false) }
    val showDeclineForm = remember { mutableStateOf<Any?>(false) }
    val showSheet = remember { mutableStateOf(false) }
    val listing = getListingsViewModel.uiState.collectAsState().value.takeIf { it.listingDetails?._id == offer?.hotel?._id } ?: ListingsState()
    Column(Modifier.fillMaxSize()) {
        NavBLine(offer?.message)
        NavBLine(offer?.status)
        if (showSheet.value && showDeclineForm.value == true) {
            NavBLine(if (decline.isLoading) stringResource(R.string.nav_a_loading) else decline.errorMessage ?: decline.message)
            NavScreenButton(stringResource(R.string.nav_b_decline)) { declineOfferViewModel.declineOffer(offer) }
        } else if (showSheet.value) {
            NavBLine(if (accept.isLoading) stringResource(R.string.nav_a_loading) else accept.errorMessage ?: accept.message)
        }
        Box(Modifier.weight(1f)) {
            OfferDetailsContent(
                state, Modifier, RectangleShape, NavigationClickHandler(navigationController, 0), stringResource(R.string.nav_b_offer), offer,
                remember { mutableStateOf<Any?>(false) }, hiltViewModel(), ImagesNavigationHandler(navigationController, sharedNavigationViewModel, 9),
                listing, 0, ClickAction({ offer?.host?._id?.let { navigationController.navigate("Host_profile_screen/$it") } }, 0),
                calculatePricesViewModel, Color.White, scope, showDeclineForm, { showSheet.value = true }, onAccept, onAcceptResult,
                acceptOfferViewModel, mutableStateOf(FormState(isLoading = accept.isLoading)), mutableStateOf(FormState(isLoading = decline.isLoading)),
            )
        }
    }
}

/**
 * Make_offer_Screen: the first commit's make-offer screen (ComposeComponents.DeclineOfferContent) for the
 * offer the offers view model picked (loaded by its id from a notification); the screen starts again
 * when that offer arrives, so that its form is seeded from it. What tapping the traveller opens is in
 * no file: the tap does nothing.
 */
@Composable
fun Make_offer_Screen(
    offersViewModel: OffersViewModel,
    navigationController: NavController,
) {
    val state by offersViewModel.offersState.collectAsState()
    val offer = state.selectedOffer
    key(offer?._id) {
        ComposeComponents.DeclineOfferContent(navController = navigationController, response = offer, model = hiltViewModel(), clickAction = {})
    }
}

/**
 * The trip picked (the trips view model's): the first commit's trip details (TripDetailsScreen.kt's
 * showTripDetails), handed what the first commit's route lambda (ComposeSwitchLambda2's last branch)
 * hands it: back and contact us, the event's details and tickets, the host's chat created and opened,
 * the photos, the host's profile and cancelling the trip, the trips' and chats' states.
 */
@Composable
fun Upcoming_trip_details(
    tripsViewModel: TripsViewModel,
    viewModel: ChatsViewModel,
    experiencesViewModel: GetExperiencesViewModel,
    navController: NavController,
    eventsViewModel: EventsViewModel,
    userDetails: UserDetails?,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    val tripsState = tripsViewModel.tripsState.value
    // The screen opens the chats' state's chat as the one just created with the host; a chat already
    // there on entry (opened before, elsewhere) is not handed on as such.
    val chatOnEntry = remember(viewModel) { viewModel.uiState.value.chat }
    val chats = viewModel.uiState.value.let { if (it.chat != null && it.chat === chatOnEntry) it.copy(chat = null) else it }
    showTripDetails(
        Modifier,
        NavigationClickHandler(navController, 24),
        NavigationClickHandler(navController, 25),
        EventCartCallbacks(eventsViewModel, navController, 10),
        EventCartCallbacks(eventsViewModel, navController, 11),
        DateSelectedCallback(21, userDetails, viewModel),
        ImagesNavigationHandler(navController, sharedNavigationViewModel, 12),
        DateSelectedCallback(22, viewModel, navController),
        tripsState.tripItem,
        ImagesNavigationHandler(navController, sharedNavigationViewModel, 13),
        NavRouteHandler(navController, 22),
        hiltViewModel(),
        hiltViewModel(),
        experiencesViewModel,
        tripsViewModel,
        tripsState,
        chats,
        NavRouteHandler(navController, 21),
        ImagesNavigationHandler(sharedNavigationViewModel, navController, 9),
    )
}

/** A trip's type, status, total, amount paid and balance. */
@Composable
private fun NavBTripLines(trip: com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem?) {
    NavBLine(trip?.type)
    NavBLine(trip?.status)
    NavBLine(trip?.total?.let { "${stringResource(R.string.total_colon)} ${it.currency.orEmpty()} ${it.amount}" })
    NavBLine(trip?.amountPaid?.let { "${stringResource(R.string.amount_you_have_paid)}: ${it.currency.orEmpty()} ${it.amount}" })
    NavBLine(trip?.balance?.let { "${stringResource(R.string.balance_colon)} ${it.currency.orEmpty()} ${it.amount}" })
}

/**
 * tickets_screen/{id}: the event's tickets (TicketsScreen.kt's EventTicketsScreen) for the route's
 * {id}, as the first commit's destination hands them (the events view model's state, the id, and
 * NavRouteHandler kind 4 for a ticket's upgrade).
 */
@Composable
fun tickets_screen(
    eventsViewModel: EventsViewModel,
    upgradeTicketViewModel: UpgradeTicketViewModel,
    navController: NavController,
) {
    val state by eventsViewModel.ticketsState.collectAsState()
    EventTicketsScreen(
        navigator = navController,
        state = state,
        eventId = navController.currentBackStackEntry?.arguments?.getString("id").orEmpty(),
        eventsViewModel = eventsViewModel,
        hostEventState = NavRouteHandler(navController, 4),
    )
}

/** Cancelling the trip picked: the first commit's cancel-reasons screen (ComposeHelpers.showCancelReasons,
 * CancelReasonsScreen.kt) over the trips view model's state and its handleEvent; back pops it, and a cancelled
 * trip goes on to the trips with the trip's screens popped (NavRouteBuilder kind 7, the cancel flow's options). */
@Composable
fun Cancel_trip_screen(tripsViewModel: TripsViewModel, navController: NavController) {
    val back = object : NavigateLambda {
        override fun invoke() {
            navController.popBackStack()
        }
    }
    val cancelled = object : NavigateLambda {
        override fun invoke() {
            navController.navigate("Trips_screen") { NavRouteBuilder.POP_UP_TO_TRIP_SCREENS(this) }
        }
    }
    ComposeHelpers.showCancelReasons(Modifier, back, tripsViewModel::handleEvent, cancelled, tripsViewModel.tripsState.value, currentComposer, 0)
}

/** A booking waiting for the host's approval: the host approves it or declines it (with a reason). */
@Composable
fun Pending_approval_trip_details(
    tripsViewModel: TripsViewModel,
    navController: NavController,
) {
    val state = tripsViewModel.tripsState.value
    // Approved, the trips load again, and the trip shows as it now stands (awaiting payment or upcoming).
    val datastore: LocalDatastoreViewModel = hiltViewModel()
    LaunchedEffect(state.successMessage) { state.successMessage?.let { TripsRefresher(tripsViewModel, datastore, 5)() } }
    val trip = listOf(state.trips, state.tripsPendingPayment).flatMap { it.orEmpty() }.find { it?._id == state.tripItem?._id } ?: state.tripItem
    // Its result shows until the screen is left; each approve shows its own.
    androidx.compose.runtime.DisposableEffect(Unit) { onDispose { tripsViewModel.handleEvent(CancelTripDismiss) } }
    NavScreenFrame(stringResource(R.string.pending_host_approval)) {
        NavBTripLines(trip)
        NavBLine(state.errorMessage ?: state.successMessage)
        NavScreenButton(stringResource(R.string.nav_b_approve)) { tripsViewModel.handleEvent(CancelTripDismiss); tripsViewModel.handleEvent(HostApproveBooking(trip?._id.orEmpty())) }
        NavScreenButton(stringResource(R.string.nav_b_decline)) { navController.navigate("Host_cancel_trip_screen") }
    }
}

/** The host declining the booking picked: the reason, then the decline (the trips view model's). */
@Composable
fun Host_cancel_trip_screen(tripsViewModel: TripsViewModel, navController: NavController) {
    val state = tripsViewModel.tripsState.value
    androidx.compose.runtime.DisposableEffect(Unit) { onDispose { tripsViewModel.handleEvent(CancelTripDismiss) } }
    NavScreenFrame(stringResource(R.string.nav_b_decline)) {
        NavBTripLines(state.tripItem)
        OutlinedTextField(state.hostTripCancellationDescription.orEmpty(), { tripsViewModel.handleEvent(OnDeclineReasonChange(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.reason)) })
        NavBLine(state.errorMessage ?: state.successMessage)
        NavScreenButton(stringResource(R.string.nav_b_decline)) { tripsViewModel.handleEvent(CancelTripDismiss); tripsViewModel.handleEvent(HostDeclineBooking(state.tripItem?._id.orEmpty())) }
        NavBackButton(navController)
    }
}

/**
 * A trip not fully paid: what is paid and the balance; a part of the balance paid (the first commit's
 * PartialBookingSection pays it through PartialBookingViewModel): the amount typed (the balance to start
 * with) becomes the trip's part payment (payPart), whose M-Pesa push goes to the phone typed; the
 * answers are shown. Or the whole by the trip's payment link.
 */
@Composable
fun Pending_payment_trip_details(
    tripsViewModel: TripsViewModel,
    listingsViewModel: GetListingsViewModel,
    partialBookingViewModel: PartialBookingViewModel,
    userDetails: UserDetails?,
    onItemClick: (String) -> Unit,
    navController: NavController,
    bookingState: BookingState,
) {
    val trip = tripsViewModel.tripsState.value.tripItem
    val partial = partialBookingViewModel.bookingState.value
    val orderViewModel: CreateOrderAndTransactionViewModel = hiltViewModel()
    val order = orderViewModel.cartState.value
    var amount by remember(trip?._id) { mutableStateOf(trip?.balance?.amount?.toInt()?.toString().orEmpty()) }
    var phone by remember { mutableStateOf(userDetails?.phoneNumber.orEmpty()) }
    // A part made here is pushed once: the booking state (the nav host's) may still hold an earlier one.
    val earlier = remember { partial.transaction?._id }
    LaunchedEffect(partial.transaction?._id) {
        partial.transaction?._id?.takeIf { it != earlier }?.let { orderViewModel.submitPayment(MpesaStkBodyInfo(partial.phoneNumber, it)) }
    }
    NavScreenFrame(stringResource(R.string.payments_progress)) {
        NavBTripLines(trip)
        OutlinedTextField(amount, { amount = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.amount)) })
        OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.phone_number)) })
        NavBLine(partial.errorMessage ?: order.stkPushSuccess ?: order.stkPushError)
        NavScreenButton(stringResource(R.string.pay_in_installments)) {
            val price = UploadPrice(amount.toIntOrNull() ?: 0, trip?.balance?.currency ?: "KES")
            partialBookingViewModel.payPart(PartialTransactionBody(trip?._id.orEmpty(), userDetails?._id, phone, price), userDetails)
        }
        NavScreenButton(stringResource(R.string.view_and_pay)) { openPaymentLink(navController, trip?._id.orEmpty()) }
    }
}

/**
 * The chat picked or created (the chats view model's uiState chat, which the first commit sets before it
 * opens this route): the first commit's chat screen (ChatItemKt.ChatMessageBubble, as its destination
 * calls it) with the user's id and details; its header's back leaves the chat.
 */
@Composable
fun Messages_screen(
    viewModel: ChatsViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    navigationController: NavController,
) {
    val user = localDatastoreViewModel.userDetails()
    val back = object : NavigateLambda {
        override fun invoke() {
            navigationController.popBackStack()
        }
    }
    val chat = viewModel.uiState.value.chat
    // A chat opened starts with none of the last chat's messages: the chat socket's answer fills them.
    LaunchedEffect(chat?._id) { viewModel.uiState.value = viewModel.uiState.value.copy(messages = emptyList()) }
    // A picture tapped is shared and opens the chat's media route (NavRouteHandler kind 8, the message's id);
    // a video opens the player (ChatEventHandler kind 1), both through the app's shared messaging view model.
    val activity = generateSequence(LocalContext.current) { (it as? android.content.ContextWrapper)?.baseContext }
        .filterIsInstance<androidx.lifecycle.ViewModelStoreOwner>().first()
    val shared = RootContent.hiltViewModel(SharedMessagingViewModel::class.java, activity, currentComposer)
    val media = ChatMedia(
        picture = { message -> shared.sharedItem.value = message.files?.firstOrNull()?.filePath; NavRouteHandler(navigationController, 8)(message._id) },
        video = ChatEventHandler(shared, navigationController, 1),
    )
    CompositionLocalProvider(LocalChatMedia provides media) {
        ChatMessageBubble(Modifier, back, false, chat, user?._id ?: "", viewModel, user, currentComposer, 0)
    }
}

/** The user's profile (the stored user details): name, email and phone; editing opens from here. */
@Composable
fun Details_screen(navController: NavController) {
    val user = hiltViewModel<LocalDatastoreViewModel>().getUserDetails()
    NavScreenFrame(stringResource(R.string.profile)) {
        NavBLine("${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}")
        NavBLine(user?.email)
        NavBLine(user?.phoneNumber)
        NavScreenButton(stringResource(R.string.edit_profile)) { navController.navigate("Edit_profile_screen") }
    }
}

/** The edit-profile route: the first commit's ProfileScreen (ProfileScreen.kt), back by the navigation callback. */
@Composable
fun Edit_profile_screen(navController: NavController) {
    ProfileScreen(navigator = object : NavigateLambda {
        override fun invoke() {
            navController.popBackStack()
        }
    })
}

/** The user's payment methods and wallet balance (the payment-methods view model's). */
@Composable
fun Payments_screen(navController: NavController) {
    val viewModel = hiltViewModel<PaymentMethodsViewModel>()
    val user = hiltViewModel<LocalDatastoreViewModel>().getUserDetails()
    LaunchedEffect(user?._id) { if (user != null) viewModel.loadPaymentMethods(user._id) }
    val state = viewModel.paymentMethodsState.value
    NavScreenFrame(stringResource(R.string.payments)) {
        NavBLine("${stringResource(R.string.balance_colon)} ${viewModel.walletBalanceState.doubleValue}")
        state.methods.orEmpty().filterNotNull().forEach { NavBLine(listOfNotNull(it.method, it.bankName, it.accountNumber ?: it.phoneNumber ?: it.paybill).joinToString(" ")) }
        NavBLine(state.errorMsg)
    }
}

/** The user's verification status (the stored user details); verifying opens the KYC route. */
@Composable
fun ProfileVerificationScreen(
    localDatastoreViewModel: LocalDatastoreViewModel,
    navController: NavController,
) {
    val user = localDatastoreViewModel.getUserDetails()
    NavScreenFrame(stringResource(R.string.profile_verification)) {
        NavBLine(user?.verificationStatus)
        NavScreenButton(stringResource(R.string.verify_profile)) { navController.navigate("Smile_id_verification_screen") }
    }
}

/** "Go_premium_screen": the first commit's plans screen (PlanComponents.kt's PlanCard); back pops the graph. */
@Composable
fun Go_premium_screen(navController: NavController) =
    PlanCard(Modifier, { navController.popBackStack() }, false)

/**
 * The user's notifications (the notifications view model's, paged for the tab picked): the tabs, then
 * each one's title and text; a tap is the first commit's NotificationClickHandler's (kind 0 here, 1 from
 * new_notifications_screen), which this screen's arguments are built for.
 */
@Composable
fun Notifications_Screen(
    chatsViewModel: ChatsViewModel,
    viewModel: OffersViewModel,
    userDetails: UserDetails?,
    getListingsViewModel: GetListingsViewModel,
    navController: NavController,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
    kind: Int = 0,
) {
    val onClick = NotificationClickHandler(chatsViewModel, chatsViewModel.uiState.value.chats, navController, viewModel, userDetails, getListingsViewModel, getSpecialOffersViewModel, kind)
    val notifications = hiltViewModel<NotificationsViewModel>()
    val tabs by notifications.tabs.collectAsState()
    val items = notifications.tabsFlow.collectAsLazyPagingItems()
    NavScreenFrame(stringResource(R.string.notifications)) {
        Row {
            tabs.notificationTabs.filterIsInstance<NotificationItem>().forEach { tab ->
                Button(onClick = { notifications.selectTab(tab) }, Modifier.padding(end = 8.dp), enabled = !tab.selected) { Text(tab.title) }
            }
        }
        LazyColumn {
            items(items.itemCount) { index ->
                val item = items[index] as? com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
                if (item != null) NavBLine("${item.title.orEmpty()}\n${item.text.orEmpty()}") { onClick(item) }
            }
        }
    }
}
