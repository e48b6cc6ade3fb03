/*
 * Registers the app's screens on a NavGraphBuilder, mapping each route string, with any typed
 * arguments and deep-link URI patterns, to the composable that draws it. The builder receives one
 * instance of each feature view model through its constructor and hands those same instances to
 * every screen that takes them. So a details screen and the book-now, add-to-cart or maps screen
 * that follows it share whatever state the earlier screen left in that model. No destination
 * lambda reads its back-stack entry: screens get only these shared objects and the NavController.
 * Home is the only destination that also launches an effect, the session start keyed on the stored
 * user's id.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.SharedMessagingViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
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
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

/**
 * Registers every destination of the app's navigation graph.
 */
class AppNavHostBuilder(
    val loginViewModel: LoginViewModel,
    val registerViewModel: RegisterViewModel,
    val navController: NavController,
    userDetailsAtStart: UserDetails?,
    val getSpecialOffersViewModel: GetSpecialOffersViewModel,
    val searchExperiencesViewModel: SearchExperiencesViewModel,
    val dayTripViewModel: DayTripViewModel,
    val eventsViewModel: EventsViewModel,
    val searchPackagesViewModel: SearchPackagesViewModel,
    val getListingsViewModel: GetListingsViewModel,
    val chatsViewModel: ChatsViewModel,
    val context: Context,
    val sharedNavigationViewModel: SharedNavigationViewModel,
    val searchState: HomeFiltersState,
    val getExperiencesViewModel: GetExperiencesViewModel,
    val offersViewModel: OffersViewModel,
    val tripsViewModel: TripsViewModel,
    val sharedMessagingViewModel: SharedMessagingViewModel,
    val userProfileViewModel: UpdateUserProfileViewModel,
    val localDatastoreViewModel: LocalDatastoreViewModel,
    val onItemClick: (String) -> Unit,
    val bookingState: BookingState,
    val paymentLinkUrl: String,
    val cartViewModel: CartViewModel,
    val eventUseDetailsViewModel: EventUseDetailsViewModel,
    val scanToPayViewModel: ScanToPayViewModel,
    val manageEventsViewModel: ManageEventsViewModel,
    val upgradeTicketViewModel: UpgradeTicketViewModel,
    val partialBookingViewModel: PartialBookingViewModel,
    val reviewViewModel: ReviewViewModel,
    val businessViewModel: BusinessViewModel,
    val fakeViewModel: FakeViewModel,
) : (NavGraphBuilder) -> Unit {
    // The graph is built once, before a sign-in stores the user: each destination reads the stored
    // user as it is when it opens (userDetailsAtStart is the same store's value at the start).
    val userDetails: UserDetails? get() = localDatastoreViewModel.userDetails()

    // Each composable call below only records a destination; its lambda runs later, whenever
    // navigation shows that route. Everything read inside a lambda, including userDetails and view
    // model state, is therefore taken at display time rather than when the graph is built. Because
    // the class is a (NavGraphBuilder) -> Unit, an instance can be passed wherever a graph-builder
    // lambda is expected.
    @Suppress("ktlint:standard:function-naming", "LongMethod", "CyclomaticComplexMethod")
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // with makes the builder the receiver, so the composable extension can be called bare.
        // Route strings are the keys that navigate() matches, so each one has to stay distinct.
        with(navGraphBuilder) {
            // Login and Register_Screen both show LoginRegisterScreen with the same two view model
            // instances; only the trailing boolean differs, true here and false there, so state
            // held in those models carries between the two routes.
            composable("Login_Screen") {
                com.app.tripitacaandroidapplication.features.auth.login.screens.LoginRegisterScreen(
                    loginViewModel,
                    registerViewModel,
                    navController,
                    true,
                )
            }

            // Splash_screen gets the stored user as read when this destination composes, which may
            // be null.
            composable("Splash_screen") {
                Splash_screen(userDetails, navController)
            }

            // Nothing is passed in, so this screen gets neither the controller nor any view model
            // from the builder.
            composable("On_Boarding_screen") {
                on_boarding_screen()
            }

            // Same screen and view models as Login_Screen with the flag set to false.
            composable("Register_Screen") {
                com.app.tripitacaandroidapplication.features.auth.login.screens.LoginRegisterScreen(
                    loginViewModel,
                    registerViewModel,
                    navController,
                    false,
                )
            }

            // Shares the loginViewModel instance that the login and register destinations receive,
            // so state left in it there is visible here.
            composable("Validate_email_screen") {
                ValidateEmailScreen(loginViewModel, navController)
            }

            // Only the controller is passed; no view model comes from this builder.
            composable("Forgot_password_screen") {
                ForgotPasswordScreen(navController)
            }
            // Home builds two remembered states, takes a checkout cart model scoped to its own
            // back-stack entry, starts the session in an effect, and then draws the pager with the
            // catalogue models.
            composable("Home_screen") {
                // The session's start as the home opens (the first commit's SessionInitCoroutine,
                // launched by no file): the tokens, the user's chats over the chat socket, the
                // cart, the phone number's check, and the chat socket's connection.
                val availableOffersScreen = remember { mutableStateOf<Any?>(null) }
                // Both states are handed to SessionInitCoroutine as MutableState handles, so it
                // can set them. remember keeps them across recompositions, and they start again
                // from null and false if the destination leaves composition and comes back.
                val showPhoneNumberDialog = remember { mutableStateOf(false) }
                // hiltViewModel scopes this model to the Home back-stack entry. It is a different
                // class and instance from the cartViewModel field that the event screens receive,
                // so carts held in one are not seen through the other.
                val checkoutCartViewModel = hiltViewModel<com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel>()
                // The stored user as the log-in stores it (it may come just after home opens): the
                // session starts again once the user is known (its null branch only connects).
                val storedUser by localDatastoreViewModel.dataStoreClient.collectAsState()
                // When the key changes, for example from null to a signed-in id, Compose cancels
                // the running coroutine and launches a new one. An update to other fields of a
                // user with the same id does not restart it.
                LaunchedEffect(storedUser?._id) {
                    // getAccessToken() and createConfig() are evaluated as the effect starts, so
                    // each run uses the token stored at that moment.
                    SessionInitCoroutine(
                        getListingsViewModel, localDatastoreViewModel.getAccessToken(), storedUser, getSpecialOffersViewModel,
                        chatsViewModel, AccessCodeParser.instance.createConfig(), checkoutCartViewModel, availableOffersScreen,
                        showPhoneNumberDialog,
                    ).run()
                }
                // The pager is drawn straight away. LaunchedEffect runs after composition, so the
                // pager does not wait for the session start to finish. searchState is the same
                // HomeFiltersState object that the search result destinations receive.
                TravellerHomePager(
                    getSpecialOffersViewModel = getSpecialOffersViewModel,
                    searchExperiencesViewModel = searchExperiencesViewModel,
                    dayTripViewModel = dayTripViewModel,
                    eventsViewModel = eventsViewModel,
                    searchPackagesViewModel = searchPackagesViewModel,
                    getListingsViewModel = getListingsViewModel,
                    chatsViewModel = chatsViewModel,
                    navController = navController,
                    context = context,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    searchState = searchState,
                    getExperiencesViewModel = getExperiencesViewModel,
                )
            }

            // offersViewModel is shared with the offer details, make-offer, notifications and
            // wishlist destinations, so they all read one offers state.
            composable("Offers_screen") {
                Offers_screen(
                    viewModel = offersViewModel,
                    userDetails = userDetails,
                    navigationController = navController,
                )
            }

            // Opens both by route name and from a URI matching dayTripsDeepLink; no arguments are
            // declared, so the link only selects the screen.
            composable(
                "Trips_screen",
                deepLinks = listOf(navDeepLink { uriPattern = dayTripsDeepLink }),
            ) {
                // This is the only destination whose screen is wrapped in ComposeScreen.
                ComposeScreen {
                    Trips_screen(
                        userDetails,
                        navController,
                        tripsViewModel,
                        sharedNavigationViewModel,
                    )
                }
            }

            // chatsViewModel is the same instance Home hands to SessionInitCoroutine, and it is
            // also passed to the messages, trip and notification screens.
            composable("Chats_screen") {
                Chats_screen(
                    viewModel = chatsViewModel,
                    userDetails = userDetails,
                    sharedMessagingViewModel = sharedMessagingViewModel,
                    navController = navController,
                )
            }

            // {id} is a required path segment, so a bare chat_media_screen does not match, but the
            // lambda ignores it. The chat shown comes from sharedNavigationViewModel.chatItem.
            composable(
                "chat_media_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // With initial = null, the first frame passes null until the flow emits, so
                // Chat_image_screen has to accept a null chat.
                val sharedChat = sharedNavigationViewModel.chatItem.collectAsState(initial = null)
                Chat_image_screen(
                    navController,
                    sharedChat.value,
                    sharedMessagingViewModel,
                )
            }

            // No route argument; the only inputs are sharedMessagingViewModel and the controller.
            composable("video_player_screen") {
                VideoPlayer(
                    sharedMessagingViewModel = sharedMessagingViewModel,
                    navController = navController,
                )
            }

            // Gets the same sharedMessagingViewModel as the chat list and media screens, plus the
            // shared navigation model.
            composable("new_chat_screen") {
                NewChatScreen(
                    sharedMessagingViewModel = sharedMessagingViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // content is passed by name instead of as a trailing lambda, with the same effect; a
            // URI matching deepLinkUri opens this route too.
            composable(
                "Profile_screen",
                deepLinks = listOf(navDeepLink { this.uriPattern = deepLinkUri }),
                content = {
                    Profile_screen(
                        viewModel = userProfileViewModel,
                        navController = navController,
                    )
                },
            )

            // Gets only the stored user and the controller.
            composable("quotations_screen") {
                Quotations_screen(userDetails, navController)
            }

            // As with chat media, the required {id} is matched but not read here; the screen's
            // inputs are the controller and sharedNavigationViewModel.
            composable(
                "quotations_details_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                Quotations_details_screen(
                    navController = navController,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // Only the controller is passed.
            composable("Account_settings_screen") {
                Account_settings_screen(navController)
            }

            // {from} is required, so callers must append a segment, e.g. pin_screen/abc; a bare
            // pin_screen does not match.
            composable(
                "pin_screen/{from}",
                arguments = listOf(navArgument("from") { type = NavType.StringType }),
            ) {
                // Modifier here is the empty companion, so PinScreen gets no extra layout
                // modifiers.
                PinScreen(Modifier, userDetails, navController)
            }

            // Gets the stored user as read when the route is shown.
            composable("reset_finance_pin_screen") {
                ResetFinancePinScreen(userDetails, navController)
            }

            // Also receives localDatastoreViewModel, the same store that userDetails reads from.
            composable("Delete_Account_Screen") {
                Delete_Account_Screen(
                    userDetails,
                    navController,
                    localDatastoreViewModel,
                )
            }

            // Gets the stored user and controller, but not the cartViewModel field that the event
            // screens share.
            composable("Cart_screen") {
                Cart_screen(userDetails, navController)
            }

            // Both image routes take their content from the shared navigation model, since neither
            // declares a route argument.
            composable("Images_slider_Screen") {
                Images_slider_Screen(sharedNavigationViewModel, navController)
            }

            // Same inputs as Images_slider_Screen.
            composable("All_Images_screen") {
                All_Images_screen(sharedNavigationViewModel, navController)
            }

            // The placeholders are not declared, so both arrive as strings:
            // All_Reviews_Screen/Lodge/4.5 gives name Lodge and rating "4.5", which a reader must
            // parse. A value containing a slash has to be URL-encoded or the route will not match.
            composable("All_Reviews_Screen/{name}/{rating}") {
                All_Reviews_Screen(sharedNavigationViewModel, navController)
            }

            // Receives four catalogue models, the same instances the home pager and the detail
            // screens use.
            composable("All_host_items") {
                All_host_items(
                    sharedNavigationViewModel,
                    navController,
                    getListingsViewModel = getListingsViewModel,
                    eventsViewModel = eventsViewModel,
                    searchPackagesViewModel = searchPackagesViewModel,
                    dayTripViewModel = dayTripViewModel,
                )
            }
            // {id} is required when navigating by route; a URI matching ListingDeepLink also lands
            // here.
            composable(
                "Listing_details_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
                deepLinks = listOf(navDeepLink { uriPattern = ListingDeepLink }),
            ) {
                // viewModel2 is the listings model and viewModel the datastore model; the types
                // differ, so swapping the two does not compile.
                Listings_details_screen(
                    viewModel2 = getListingsViewModel,
                    viewModel = localDatastoreViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    onItemClick = onItemClick,
                    bookingState = bookingState,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // Shares getListingsViewModel with the details screen, so the map draws from whatever
            // listing state that screen left.
            composable("Listing_details_maps_screen") {
                Listing_details_maps_screen(getListingsViewModel, navController)
            }

            // Book-now and add-to-cart both take the listings model and the shared navigation
            // model, so they start from the selection made on the details screen.
            composable("Listing_book_now_screen") {
                Listing_book_now_Screen(
                    getListingsViewModel = getListingsViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                )
            }

            // Same inputs as Listing_book_now_screen.
            composable("Listing_add_to_cart_screen") {
                Listings_add_to_cart_Screen(
                    getListingsViewModel = getListingsViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                )
            }

            // Uses getExperiencesViewModel, unlike the search-experience routes, which use
            // searchExperiencesViewModel; experienceId is required in the path.
            composable(
                "Experience_details_screen/{experienceId}",
                arguments = listOf(navArgument("experienceId") { type = NavType.StringType }),
                deepLinks = listOf(navDeepLink { uriPattern = ExperienceDeepLink }),
            ) {
                Experience_details_screen(
                    viewModel = getExperiencesViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // Shares getExperiencesViewModel with Experience_details_screen.
            composable("Experience_book_now_screen") {
                Experience_book_now_screen(getExperiencesViewModel, navController)
            }

            // Reachable through AllExpDeepLink; draws from searchExperiencesViewModel together
            // with the shared navigation model.
            composable("All_experiences_screen", deepLinks = listOf(navDeepLink { uriPattern = AllExpDeepLink })) {
                Experience_screen(sharedNavigationViewModel, searchExperiencesViewModel, userDetails, navController)
            }

            // experienceId is absent from the route, so only a matching ExperienceDeepLinkA query
            // can fill it; navigating by the bare route supplies no value, which the nullable type
            // allows.
            composable(
                "New_experience_details_screen",
                arguments = listOf(navArgument("experienceId") { type = NavType.StringType; nullable = true }),
                deepLinks = listOf(navDeepLink { uriPattern = ExperienceDeepLinkA }),
            ) {
                Search_experience_details_screen(
                    viewModel = searchExperiencesViewModel,
                    userDetails = userDetails,
                    onItemClick = onItemClick,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                    bookingState = bookingState,
                )
            }

            // Add-to-cart and book-now share searchExperiencesViewModel with the search details
            // screen above.
            composable("Experience_add_to_cart_screen") {
                Experiences_add_to_cart_screen(
                    searchExperiencesViewModel = searchExperiencesViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Same inputs as Experience_add_to_cart_screen.
            composable("Experiences_book_now_screen") {
                Experiences_book_now_screen(
                    searchExperiencesViewModel = searchExperiencesViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // id is not in the route; it is filled only from the id query of the literal deep-link
            // pattern, and is declared nullable so a bare route is still accepted.
            composable(
                "Payment_Link_screen",
                arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true }),
                deepLinks = listOf(navDeepLink { this.uriPattern = "app://payment-link.example?id={id}" }),
            ) {
                // The screen receives paymentLinkUrl, fixed when the builder was constructed,
                // rather than the id argument.
                Payment_Link_screen(userDetails, paymentLinkUrl, navController, bookingState)
            }

            // specialOfferId is nullable and not in the route, so only a link matching
            // specialOfferDeepLink provides it.
            composable(
                "Special_offer_details_screen",
                arguments = listOf(navArgument("specialOfferId") { type = NavType.StringType; nullable = true }),
                deepLinks = listOf(navDeepLink { uriPattern = specialOfferDeepLink }),
            ) {
                // Receives both the special-offers and listings models, plus the datastore model.
                Special_offer_details_screen(
                    getSpecialOffersViewModel = getSpecialOffersViewModel,
                    localDatastoreViewModel = localDatastoreViewModel,
                    getListingsViewModel = getListingsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // Book, cart and maps routes share getSpecialOffersViewModel with the details screen;
            // here the controller is the first positional argument.
            composable("Special_offer_book_screen") {
                Special_offer_book_now(navController, getSpecialOffersViewModel)
            }

            // Same inputs as Special_offer_book_screen.
            composable("Special_offer_add_to_Cart") {
                Special_offer_add_to_cart(navController, getSpecialOffersViewModel)
            }

            // Same inputs as Special_offer_book_screen.
            composable("Special_offer_details_maps_screen") {
                Special_offer_details_maps_screen(navController, getSpecialOffersViewModel)
            }

            // A URI matching SearchListingDeepLink also opens the results.
            composable(
                "Search_listings_result_screen",
                deepLinks = listOf(navDeepLink { uriPattern = SearchListingDeepLink }),
            ) {
                Search_listings_result_screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    getListingsViewModel = getListingsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Gets searchState but no experiences model, so its inputs are the filters and the
            // shared navigation model.
            composable("Search_experiences_result_screen") {
                Search_experiences_result_screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                    searchState = searchState,
                )
            }
            // Reachable through SpecialOfferSearchDeepLink; searchState is the object the home
            // pager also receives, so filters set there are visible here.
            composable(
                "Search_special_offer_result_screen",
                deepLinks = listOf(navDeepLink { uriPattern = SpecialOfferSearchDeepLink }),
            ) {
                Search_special_offer_result_screens(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    getSpecialOffersViewModel = getSpecialOffersViewModel,
                    searchState = searchState,
                )
            }

            // Nothing is passed to this screen.
            composable("Search_packages_result_screen") {
                Search_packages_result_screens()
            }

            // AllPackagesDeepLink also opens this list.
            composable(
                "All_packages_screen",
                deepLinks = listOf(navDeepLink { uriPattern = AllPackagesDeepLink }),
            ) {
                All_packages_screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    searchPackagesViewModel = searchPackagesViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // id is a nullable query argument that only a link matching PackageDeepLinkB supplies.
            composable(
                "Package_details_screen",
                arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true }),
                deepLinks = listOf(navDeepLink { uriPattern = PackageDeepLinkB }),
            ) {
                Search_Package_details_screen(
                    viewModel = searchPackagesViewModel,
                    userDetails = userDetails,
                    onItemClick = onItemClick,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                    bookingState = bookingState,
                )
            }

            // Add-to-cart and book-now share searchPackagesViewModel with the package details
            // screen.
            composable("Package_add_to_cart_Screen") {
                Package_add_to_cart_Screen(
                    searchPackagesViewModel = searchPackagesViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Same inputs as Package_add_to_cart_Screen.
            composable("Package_book_now_screen") {
                Package_book_now_screen(
                    searchPackagesViewModel = searchPackagesViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // id is nullable and comes only from a link matching dayTripDeepLink.
            composable(
                "Day_trip_details_screen",
                arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true }),
                deepLinks = listOf(navDeepLink { uriPattern = dayTripDeepLink }),
            ) {
                Search_day_trip_details_screen(
                    viewModel = dayTripViewModel,
                    userDetails = userDetails,
                    onItemClick = onItemClick,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                    bookingState = bookingState,
                )
            }

            // Also gets localDatastoreViewModel alongside the day-trip model.
            composable(
                "All_day_trips_screen",
                deepLinks = listOf(navDeepLink { uriPattern = allDayTripsDeepLink }),
            ) {
                All_day_trips_screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    localDatastoreViewModel = localDatastoreViewModel,
                    dayTripViewModel = dayTripViewModel,
                    navController = navController,
                )
            }

            // Both day-trip checkout routes share dayTripViewModel with the details screen.
            composable("Day_trip_add_to_cart_screen") {
                Day_trip_add_to_cart_screen(
                    dayTripViewModel = dayTripViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Same inputs as Day_trip_add_to_cart_screen.
            composable("Day_trip_pay_now_screen") {
                Day_trip_pay_now_screen(
                    dayTripViewModel = dayTripViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Two URI patterns lead here. eventId is required in the path, while referralCode is
            // not in the route and can only come from a link's query, so it is nullable. Named
            // arguments make the order of deepLinks and arguments irrelevant.
            composable(
                "Event_details_screen/{eventId}",
                deepLinks = listOf(
                    navDeepLink { uriPattern = eventDetailsDeepLink },
                    navDeepLink { uriPattern = eventArgumentA },
                ),
                arguments = listOf(
                    navArgument("eventId") { type = NavType.StringType },
                    navArgument("referralCode") { type = NavType.StringType; nullable = true },
                ),
            ) {
                // cartViewModel is the events cart, the same instance Confirm_pay_screen gets.
                Events_details_screen(
                    eventsViewModel = eventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    cartViewModel = cartViewModel,
                )
            }

            // {type} is a required string segment.
            composable(
                "Confirm_pay_screen/{type}",
                arguments = listOf(navArgument("type") { type = NavType.StringType }),
            ) {
                // Receives the events cart and model plus bookingState, the shared booking object
                // that the detail screens also get.
                Confirm_pay_screen(
                    cartViewModel = cartViewModel,
                    viewModel = eventsViewModel,
                    userDetails = userDetails,
                    onItemClick = onItemClick,
                    navController = navController,
                    bookingState = bookingState,
                )
            }

            // A URI matching eventDeepLink also opens the list.
            composable(
                "All_events_screen",
                deepLinks = listOf(navDeepLink { uriPattern = eventDeepLink }),
            ) {
                All_events_screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    eventsViewModel = eventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // url is paymentLinkUrl, the same string Payment_Link_screen receives.
            composable("attendee_details") {
                attendeeDetailsScreen(
                    viewModel = eventsViewModel,
                    eventUseDetailsViewModel = eventUseDetailsViewModel,
                    userDetails = userDetails,
                    url = paymentLinkUrl,
                    navController = navController,
                    bookingState = bookingState,
                )
            }

            // Shares eventsViewModel with the event details screen.
            composable("Events_add_to_cart_screen") {
                Events_add_to_cart_screen(
                    viewModel = eventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // This is the only destination given scanToPayViewModel; it also gets
            // eventUseDetailsViewModel.
            composable("Events_pay_now_screen") {
                Events_pay_now_screen(
                    viewModel = eventsViewModel,
                    scanToPayViewModel = scanToPayViewModel,
                    eventUseDetailsViewModel = eventUseDetailsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // manageEventsViewModel is shared by the ticket, attendee, confirm, staff and
            // assigned-events routes.
            composable("Manage_event_ticket_screen") {
                Manage_event_ticket_screen(
                    viewModel = manageEventsViewModel,
                    navController = navController,
                    eventsViewModel = eventsViewModel,
                )
            }

            // Only the controller is passed.
            composable("Event_Scan_ticket_Screen") {
                Event_scan_ticket_screen(
                    navController = navController,
                )
            }

            // Shares manageEventsViewModel with the other staff routes.
            composable("Event_attendees_screen") {
                Event_attendees_screen(
                    viewModel = manageEventsViewModel,
                    navController = navController,
                )
            }

            // {attendeeId} is undeclared, so it is a string path argument that the lambda does not
            // read.
            composable("Event_confirm_ticket_screen/{attendeeId}") {
                Event_confirm_ticket_screen(
                    viewModel = manageEventsViewModel,
                    navController = navController,
                )
            }

            // eventId is nullable and filled only by a link matching staffDeepLink.
            composable(
                "Event_staff_on_boarding_screen",
                deepLinks = listOf(navDeepLink { uriPattern = staffDeepLink }),
                arguments = listOf(navArgument("eventId") { type = NavType.StringType; nullable = true }),
            ) {
                staff_screen(
                    viewModel = manageEventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // staffId is nullable and comes only from assignedDeepLink's query.
            composable(
                "Assigned_events_screen",
                deepLinks = listOf(navDeepLink { uriPattern = assignedDeepLink }),
                arguments = listOf(navArgument("staffId") { type = NavType.StringType; nullable = true }),
            ) {
                Assigned_events_screen(
                    viewModel = manageEventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Gets the offers model along with the datastore, listings and navigation models.
            composable("offer_details_screen") {
                offer_details_screen(
                    offersViewModel = offersViewModel,
                    localDatastoreViewModel = localDatastoreViewModel,
                    getListingsViewModel = getListingsViewModel,
                    navigationController = navController,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // Shares offersViewModel with the offer details screen.
            composable("Make_offer_Screen") {
                Make_offer_Screen(
                    offersViewModel = offersViewModel,
                    navigationController = navController,
                )
            }

            // chatsViewModel is passed as viewModel, alongside the trips, experiences and events
            // models.
            composable("Upcoming_trip_details") {
                Upcoming_trip_details(
                    tripsViewModel = tripsViewModel,
                    viewModel = chatsViewModel,
                    experiencesViewModel = getExperiencesViewModel,
                    navController = navController,
                    eventsViewModel = eventsViewModel,
                    userDetails = userDetails,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // {id} is required; upgradeTicketViewModel is the same instance upgrade_ticket_screen
            // uses.
            composable(
                "tickets_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                tickets_screen(
                    eventsViewModel = eventsViewModel,
                    upgradeTicketViewModel = upgradeTicketViewModel,
                    navController = navController,
                )
            }

            // The cancel and pending-approval routes share tripsViewModel with the trips list and
            // trip details.
            composable("Cancel_trip_screen") {
                Cancel_trip_screen(tripsViewModel = tripsViewModel, navController = navController)
            }

            // Same tripsViewModel instance as Cancel_trip_screen.
            composable("Trip_pending_approval_details_screen") {
                Pending_approval_trip_details(
                    tripsViewModel = tripsViewModel,
                    navController = navController,
                )
            }

            // Same tripsViewModel instance as Cancel_trip_screen.
            composable("Host_cancel_trip_screen") {
                Host_cancel_trip_screen(tripsViewModel = tripsViewModel, navController = navController)
            }

            // Named and positional arguments are mixed, which Kotlin accepts only while each named
            // one sits in its own position; reordering them breaks the call.
            composable("Pending_payment_trip_details") {
                Pending_payment_trip_details(
                    tripsViewModel = tripsViewModel,
                    listingsViewModel = getListingsViewModel,
                    partialBookingViewModel = partialBookingViewModel,
                    userDetails,
                    onItemClick,
                    navController,
                    bookingState,
                )
            }

            // Gets the chats and datastore models; the controller parameter is named
            // navigationController here.
            composable("Messages_screen") {
                Messages_screen(
                    viewModel = chatsViewModel,
                    localDatastoreViewModel = localDatastoreViewModel,
                    navigationController = navController,
                )
            }

            // The Profile_details route draws Details_screen, so the route and the function names
            // differ.
            composable("Profile_details") {
                Details_screen(
                    navController,
                )
            }

            // Only the controller is passed; edit_profile_new is the route that also passes the
            // stored user.
            composable("Edit_profile_screen") {
                Edit_profile_screen(navController = navController)
            }

            // Only the controller is passed.
            composable("Payments_screen") {
                Payments_screen(navController = navController)
            }

            // {verify_traveller} is an undeclared string path argument that is not read here.
            composable("Profile_verification_screen/{verify_traveller}") {
                ProfileVerificationScreen(
                    localDatastoreViewModel,
                    navController,
                )
            }

            // Only the controller is passed.
            composable("Smile_id_verification_screen") {
                Smile_id_verification_screen(navController = navController)
            }

            composable("Go_premium_screen") {
                Go_premium_screen(navController = navController)
            }

            // Notifications_Screen, with a capital S, differs from the Notifications_screen used
            // by notification_settings.
            composable("Notifications_screen") {
                Notifications_Screen(
                    chatsViewModel = chatsViewModel,
                    viewModel = offersViewModel,
                    userDetails = userDetails,
                    getListingsViewModel = getListingsViewModel,
                    navController = navController,
                    getSpecialOffersViewModel = getSpecialOffersViewModel,
                )
            }

            // Only the controller is passed.
            composable("WishList_screen") {
                Wish_List_screen(navController = navController)
            }

            // {type} arrives as a string. Experiences here come from searchExperiencesViewModel,
            // not getExperiencesViewModel.
            composable("Wishlisted_items_screens/{type}") {
                Wishlisted_items_screens(
                    experiencesViewModel = searchExperiencesViewModel,
                    dayTripViewModel = dayTripViewModel,
                    packagesViewModel = searchPackagesViewModel,
                    eventsViewModel = eventsViewModel,
                    userDetails = userDetails,
                    getListingsViewModel = getListingsViewModel,
                    navController = navController,
                    offersViewModel = offersViewModel,
                    getSpecialOffersViewModel = getSpecialOffersViewModel,
                )
            }

            // Only the controller is passed.
            composable("Reset_password_screen") {
                Reset_password_screen(navController = navController)
            }

            // {hostId} is an undeclared string argument; the four catalogue models are passed as
            // viewModel through viewModelD.
            composable("Host_profile_screen/{hostId}") {
                Host_profile_screen(
                    navController = navController,
                    viewModel = getListingsViewModel,
                    viewModelB = eventsViewModel,
                    viewModelC = searchPackagesViewModel,
                    viewModelD = dayTripViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // LicensesViewModel is constructed in place, the only model here created by a
            // constructor call rather than received or obtained from hiltViewModel.
            composable("Open_Source_licenses_Screen") {
                Open_Source_licenses_Screen(LicensesViewModel())
            }

            // Its inputs are the shared navigation model and the controller.
            composable("stays_reviews_review_Screen") {
                Stays_reviews_review_Screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                )
            }

            // This is the only destination given reviewViewModel.
            composable("New_review_screen") {
                Reviews_Screen(
                    viewModel = reviewViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Same inputs as stays_reviews_review_Screen.
            composable("Experience_review_screen") {
                Experiences_review_screen(
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    navController = navController,
                )
            }

            // Same screen and arguments as Listing_details_screen/{id}, but with no id argument
            // and no deep link.
            composable("Manage_listing_details_screen") {
                Listings_details_screen(
                    viewModel2 = getListingsViewModel,
                    viewModel = localDatastoreViewModel,
                    userDetails = userDetails,
                    navController = navController,
                    onItemClick = onItemClick,
                    bookingState = bookingState,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                )
            }

            // The controller parameter is named navGController here.
            composable("scan_to_pay_details_screen") {
                Scan_to_pay_details_screen(
                    viewModel = eventsViewModel,
                    userDetails = userDetails,
                    eventUseDetailsViewModel = eventUseDetailsViewModel,
                    navGController = navController,
                )
            }

            // Gets the events model and the stored user.
            composable("scan_to_pay_screen") {
                scan_to_pay_screen(
                    viewModel = eventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // Only the controller is passed.
            composable("Contact_us_screen") {
                Contact_us_Screen(
                    navController = navController,
                )
            }

            // Both affId and eventId are nullable and not in the route, so only
            // affiliateDeepLink's query fills them.
            composable(
                route = "affiliate_details_screen",
                arguments = listOf(
                    navArgument("affId") { type = NavType.StringType; nullable = true },
                    navArgument("eventId") { type = NavType.StringType; nullable = true },
                ),
                deepLinks = listOf(navDeepLink { uriPattern = affiliateDeepLink }),
            ) {
                affiliate_details(
                    userDetails,
                    navController,
                )
            }

            // Shares eventsViewModel with the other affiliate routes.
            composable("event_affiliate_screen") {
                affiliate_events_screen(
                    userDetails = userDetails,
                    navController = navController,
                    viewModel = eventsViewModel,
                )
            }

            // Wallet, buy goods and pay bill each take just the stored user and the controller.
            composable("wallet_screen") { wallet_screen(userDetails, navController) }

            // Same inputs as wallet_screen.
            composable("buy_goods_screen") { Buy_goods_screen(userDetails, navController) }

            // Same inputs as wallet_screen.
            composable("pay_bill_screen") { pay_bill_screen(userDetails, navController) }

            // Gets the events model and the stored user.
            composable("event_earnings_screen") {
                event_earnings_screen(
                    viewModel = eventsViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // phone and name are undeclared, so both stay strings: a phone such as 0712 keeps its
            // leading zero.
            composable("Send_money_screen/{phone}/{name}") { Send_money_screen(userDetails, navController) }

            // Same inputs as wallet_screen.
            composable("Buy_airtime_screen") { Buy_airtime_screen(userDetails, navController) }

            // id is nullable and comes only from a link matching AffiliateProfileDeepLink.
            composable(
                route = "affiliate_profile_screen",
                deepLinks = listOf(navDeepLink { uriPattern = AffiliateProfileDeepLink }),
                arguments = listOf(navArgument("id") { type = NavType.StringType; nullable = true }),
            ) {
                affiliate_profile_screen(userDetails, navController, eventsViewModel)
            }

            // Unlike affiliate_profile_screen, id here is a required path segment.
            composable(
                route = "affiliate_events/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                event_affiliate_content(userDetails, navController, eventsViewModel)
            }

            // Gets the stored user and the controller.
            composable("new_profile_details_screen") {
                new_profile_details_screen(userDetails, navController)
            }

            // Gets the stored user as well as the controller, unlike Edit_profile_screen.
            composable("edit_profile_new") {
                Edit_profile_screen_new(userDetails, navController)
            }

            // Gets the stored user and the controller.
            composable("reviews_screen") {
                reviews_screen(userDetails, navController)
            }

            // {id} is required; BusinessDeepLink also opens it. This is the only destination given
            // businessViewModel.
            composable(
                "business_profile_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
                deepLinks = listOf(navDeepLink { uriPattern = BusinessDeepLink }),
            ) {
                // Arguments are positional, so their order must match Business_profile_screen's
                // parameters.
                Business_profile_screen(
                    businessViewModel,
                    eventsViewModel,
                    dayTripViewModel,
                    searchPackagesViewModel,
                    navController,
                    context,
                    searchExperiencesViewModel,
                    getSpecialOffersViewModel,
                )
            }

            // Each business sub-route requires its own {id} segment.
            composable(
                "business_stays_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Also passes context, as the business profile does.
                business_stays_screen(navController, context, getListingsViewModel)
            }

            composable(
                "business_experience_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Uses searchExperiencesViewModel, like the business profile screen.
                business_experience_screen(
                    searchExperiencesViewModel,
                    userDetails,
                    navController,
                    context,
                )
            }

            composable(
                "business_packages_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Uses searchPackagesViewModel.
                business_packages_screen(searchPackagesViewModel, userDetails, navController)
            }

            composable(
                "business_events_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Uses eventsViewModel.
                business_events_screen(eventsViewModel, userDetails, navController)
            }

            composable(
                "business_day_trips_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Uses dayTripViewModel.
                business_day_trips_screen(dayTripViewModel, userDetails, navController)
            }

            composable(
                "business_special_offers_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Uses getSpecialOffersViewModel.
                business_special_offers_screen(userDetails, navController, getSpecialOffersViewModel)
            }

            composable(
                "business_reviews_screen/{id}",
                arguments = listOf(navArgument("id") { type = NavType.StringType }),
            ) {
                // Gets the stored user and the controller.
                business_reviews_screen(userDetails, navController)
            }

            // hotel_route and hotel_details_route are the only destinations given fakeViewModel,
            // and they share the same instance.
            composable(
                "hotel_route",
            ) {
                ExampleScreen(fakeViewModel, navController)
            }

            composable(
                "hotel_details_route",
            ) {
                // Reads from the same fakeViewModel as ExampleScreen, plus the listings and
                // datastore models.
                HotelsDetailsScreen(
                    viewModel = fakeViewModel,
                    sharedNavigationViewModel = sharedNavigationViewModel,
                    getListingsViewModel = getListingsViewModel,
                    localDatastoreViewModel = localDatastoreViewModel,
                    userDetails = userDetails,
                    navController = navController,
                )
            }

            // {attendeeId} is required; upgradeTicketViewModel is the instance tickets_screen also
            // receives.
            composable(
                "upgrade_ticket_screen/{attendeeId}",
                arguments = listOf(navArgument("attendeeId") { type = NavType.StringType }),
            ) {
                Upgrade_ticket_screen(
                    viewModel = upgradeTicketViewModel,
                    onItemClick = onItemClick,
                    userDetails = userDetails,
                    navController = navController,
                    bookingState = bookingState,
                )
            }

            // Reached through a link matching treatDeepLink or by route name; no arguments are
            // declared.
            composable(
                "complementary_ticket_screen",
                deepLinks = listOf(
                    navDeepLink {
                        uriPattern = treatDeepLink
                    },
                ),
            ) {
                Complementary_ticket_screen(navController)
            }

            // The notification_settings route draws Notifications_screen, with a lowercase s.
            composable("notification_settings") {
                Notifications_screen(navController)
            }

            // Receives the same models as Notifications_screen, plus onItemClick and bookingState.
            composable(
                "new_notifications_screen",
            ) {
                New_Notifications_Screen(
                    chatsViewModel = chatsViewModel,
                    userDetails = userDetails,
                    viewModel = offersViewModel,
                    getListingsViewModel = getListingsViewModel,
                    navController = navController,
                    getSpecialOffersViewModel = getSpecialOffersViewModel,
                    onItemClick = onItemClick,
                    bookingState = bookingState,
                )
            }
        }
    }
}
