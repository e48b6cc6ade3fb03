package unnamed

import android.net.Uri
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.network.domain.models.paystack.PayStackResponse
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.ComplementaryTicketRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ExperienceReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewExperienceViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.contact_us.ContactUsDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.dayTrip.CartDayTripResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.event.EventsCartResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.new_experiences.CartExperiencesResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages_new.CartPackageResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.WithdrawResponse
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ViewPagerScreensViewModel
import androidx.navigation.NavController

// The nav graph's screens of routes Wishlisted_items_screens … new_notifications_screen
// (AppNavHostBuilder) that no file of the first commit holds under any name: each in its plainest
// working form, in NavScreenFrame, with the state its job shows and buttons to the routes it opens.

/** A path argument of the current destination ({id}, {hostId} …). */
private fun NavController.pathArg(name: String): String =
    currentBackStackEntry?.arguments?.getString(name).orEmpty()

@Composable
fun Wishlisted_items_screens(
    experiencesViewModel: SearchExperiencesViewModel,
    dayTripViewModel: DayTripViewModel,
    packagesViewModel: SearchPackagesViewModel,
    eventsViewModel: EventsViewModel,
    userDetails: UserDetails?,
    getListingsViewModel: GetListingsViewModel,
    navController: NavController,
    offersViewModel: OffersViewModel,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
) {
    val type = navController.pathArg("type")
    // The user's wish list as the wish list screen loads it (WishListViewModel), its entries of this
    // type by name; the wish list screen names a stay's type "BOOKING" and the back end "LISTING".
    val wishListViewModel: WishListViewModel = hiltViewModel()
    val localDatastoreViewModel: LocalDatastoreViewModel = hiltViewModel()
    LaunchedEffect(Unit) { wishListViewModel.loadWishList(localDatastoreViewModel) }
    NavScreenFrame("${stringResource(R.string.wishlist)}: ${getTripTypeTitle(type)}") {
        wishListViewModel.wishListed.value.filter { (if (it.type == "LISTING") "BOOKING" else it.type) == type }.forEach {
            Text(it.hotel?.name ?: it.experience?.name ?: it.dayTrip?.name ?: it.adventurePackage?.name ?: it.event?.name
                ?: it.specialOffer?.title ?: it.offer?._id.orEmpty())
        }
        NavBackButton(navController)
    }
}

@Composable
fun Host_profile_screen(
    navController: NavController,
    viewModel: GetListingsViewModel,
    viewModelB: EventsViewModel,
    viewModelC: SearchPackagesViewModel,
    viewModelD: DayTripViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
) {
    // A stay's host is its business (the details hand on the listing's business id).
    val hostId = navController.pathArg("hostId")
    NavScreenFrame(stringResource(R.string.nav_c_host_profile)) {
        BusinessProfileTabs(hostId, hiltViewModel(), navController)
        NavBackButton(navController)
    }
}

/**
 * A business's (a host's) profile: its name and description as the business view model loads them
 * (fetchBusinessProfile, GET /business/profile/{id}), a button a tab opening its items of that kind,
 * and its own reviews (business_reviews_screen).
 */
@Composable
private fun BusinessProfileTabs(id: String, viewModel: BusinessViewModel, navController: NavController) {
    val profile by viewModel.businessProfileLoading.collectAsState()
    LaunchedEffect(id) { fetchBusinessProfile(viewModel, id) }
    profile.data?.business?.let { business -> listOfNotNull(business.name, business.description).forEach { Text(it) } }
    profile.error?.let { Text(it) }
    NavScreenButton(stringResource(R.string.nav_c_stays)) { navController.navigate("business_stays_screen/$id") }
    NavScreenButton(stringResource(R.string.experience)) { navController.navigate("business_experience_screen/$id") }
    NavScreenButton(stringResource(R.string.nav_c_packages)) { navController.navigate("business_packages_screen/$id") }
    NavScreenButton(stringResource(R.string.nav_c_events)) { navController.navigate("business_events_screen/$id") }
    NavScreenButton(stringResource(R.string.nav_c_day_trips)) { navController.navigate("business_day_trips_screen/$id") }
    NavScreenButton(stringResource(R.string.special_offers)) { navController.navigate("business_special_offers_screen/$id") }
    NavScreenButton(stringResource(R.string.nav_c_reviews)) { navController.navigate("business_reviews_screen/$id") }
}

/**
 * One tab of a business's items, for the route's {id}: the business view model's inventory flow of
 * that kind (BusinessProfileTransform kinds 1-6, GET /business/inventory/{id}), each item by name.
 */
@Composable
private fun BusinessItems(title: String, kind: Int, navController: NavController) {
    val viewModel: BusinessViewModel = hiltViewModel()
    val id = navController.pathArg("id")
    LaunchedEffect(id) { viewModel.publicBusinessName(id) }
    val flow = when (kind) {
        1 -> viewModel.nameFlow
        2 -> viewModel.emailFlow
        3 -> viewModel.phoneFlow
        4 -> viewModel.addressFlow
        5 -> viewModel.cityFlow
        else -> viewModel.countryFlow
    }
    val items = flow.collectAsState().value as? Result<*>
    NavScreenFrame(title) {
        (items?.getOrNull() as? List<*>).orEmpty().forEach { item ->
            Text(when (item) {
                is ListingsResultDto -> item.name
                is CartExperiencesResponseDto -> item.name
                is SpecialOffersResultDto -> item.title
                is CartPackageResponseDto -> item.name
                is CartDayTripResponseDto -> item.name
                is EventsCartResponseDto -> item.name
                else -> null
            }.orEmpty())
        }
        items?.exceptionOrNull()?.let { Text(it.message.orEmpty()) }
        NavBackButton(navController)
    }
}

@Composable
fun Stays_reviews_review_Screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
) {
    // The stay's review as the first commit's review pager steps it (its pages move on and back by
    // ViewPagerActionLambda): the overall rating (ReviewActionLambda kind 8: none, a toast), the six
    // ratings (AppUtils2.ReviewContent, its submit ReviewSubmitLambda kind 1), how well equipped the
    // place was (TripFlowComposables.StayReviewContent), how comfortable (FontFamilyResolver2.comfortReviewSection,
    // its submit SubmitReviewLambda kind 21), then the review's words, published through ReviewStayViewModel (kind 6, POST /trip/review).
    val model = sharedNavigationViewModel.navigationState.collectAsState().value.reviewTripModel
    val tripViewModel: StayReviewTripViewModel = hiltViewModel()
    val reviewViewModel: ReviewStayViewModel = hiltViewModel()
    val pagerViewModel: ViewPagerScreensViewModel = hiltViewModel()
    LaunchedEffect(model) { tripViewModel.stayReview.value = tripViewModel.stayReview.value.copy(reviewTrip = model) }
    val pagerState = rememberPagerState { 5 }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val overall = remember { mutableFloatStateOf(0f) }
    val words = remember { mutableStateOf("") }
    val sent = reviewViewModel.uiState.value
    NavScreenFrame(stringResource(R.string.nav_c_stay_review)) {
        Text(model?.hotelName.orEmpty())
        HorizontalPager(pagerState, Modifier.weight(1f), userScrollEnabled = false) { page ->
            Column {
                when (page) {
                    0 -> {
                        Text(stringResource(R.string.nav_c_overall_rating))
                        StarRatingBar(rating = overall.floatValue, emptyStar = painterResource(DrawableIds2.star_bordered),
                            filledStar = painterResource(DrawableIds2.star), filledColor = AppColors.accent, emptyColor = AppColors.neutral,
                            onRatingChanged = { overall.floatValue = it })
                        NavScreenButton(stringResource(R.string.next),
                            ReviewActionLambda(context, tripViewModel, ViewPagerActionLambda(scope, pagerState, pagerViewModel, 0), overall, 8))
                    }
                    1 -> AppUtils2.ReviewContent(0, currentComposer, ViewPagerActionLambda(scope, pagerState, pagerViewModel, 6),
                        ViewPagerActionLambda(scope, pagerState, pagerViewModel, 7), null, tripViewModel)
                    2 -> StayReviewContent(Modifier, ViewPagerActionLambda(scope, pagerState, pagerViewModel, 8), tripViewModel,
                        ViewPagerActionLambda(scope, pagerState, pagerViewModel, 9))
                    3 -> FontFamilyResolver2.comfortReviewSection(0, currentComposer, ViewPagerActionLambda(scope, pagerState, pagerViewModel, 10),
                        ViewPagerActionLambda(scope, pagerState, pagerViewModel, 11), null, tripViewModel)
                    else -> {
                        OutlinedTextField(words.value, { words.value = it }, label = { Text(stringResource(R.string.review)) })
                        NavScreenButton(stringResource(R.string.publish), ReviewActionLambda(tripViewModel, words, reviewViewModel, tripViewModel.stayReview))
                    }
                }
            }
        }
        if (sent.isLoading) Text(stringResource(R.string.nav_a_loading))
        (sent.errorMessage ?: sent.message)?.let { Text(it) }
        NavBackButton(navController)
    }
}

@Composable
fun Reviews_Screen(
    viewModel: ReviewViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    // New_review_screen: the past trip picked (the trips' past tab, ImagesNavigationHandler kind 10);
    // its review action hands the stay or the experience on to its review steps (HostNavigationHandler kind 5).
    val trip = sharedNavigationViewModel.navigationState.collectAsState().value.tripItem
    NavScreenFrame(stringResource(R.string.review)) {
        Text(trip?.hotel?.name ?: trip?.experience?.name ?: trip?._id.orEmpty())
        if (trip?._id != null) NavScreenButton(stringResource(R.string.nav_c_write_review)) {
            val user = userDetails?._id.orEmpty()
            HostNavigationHandler(sharedNavigationViewModel, navController, 5)(
                trip.hotel?.let { ReviewTripModel(trip._id, user, it._id.orEmpty(), it.name.orEmpty()) },
                trip.experience?.let { ReviewExperienceModel(trip._id, user, it._id.orEmpty(), it.name.orEmpty()) },
            )
        }
        NavBackButton(navController)
    }
}

@Composable
fun Experiences_review_screen(
    sharedNavigationViewModel: SharedNavigationViewModel,
    navController: NavController,
) {
    // The experience's review (ExperienceReviewViewModel's state): its overall rating and words, and
    // the six ratings that the first commit's submit (ReviewSubmitLambda kind 0) stores and sends
    // through ReviewExperienceViewModel (POST /trip/review_experience).
    val model = sharedNavigationViewModel.navigationState.collectAsState().value.reviewExperienceModel
    val experienceReviewViewModel: ExperienceReviewViewModel = hiltViewModel()
    val reviewViewModel: ReviewExperienceViewModel = hiltViewModel()
    val review = experienceReviewViewModel.experienceReview
    LaunchedEffect(model) { review.value = review.value.copy(tripDto = model) }
    val ratings = remember { List(6) { mutableFloatStateOf(0f) } }
    val sent = reviewViewModel.uiState.value
    NavScreenFrame(stringResource(R.string.nav_c_experience_review)) {
        Text(model?.experienceName.orEmpty())
        OutlinedTextField(review.value.overallRating.toString(), { text -> text.toDoubleOrNull()?.let { review.value = review.value.copy(overallRating = it) } },
            label = { Text(stringResource(R.string.nav_c_overall_rating)) })
        listOf(R.string.nav_c_communication, R.string.nav_c_satisfaction, R.string.nav_c_engagement, R.string.safety,
            R.string.nav_c_equipment, R.string.nav_c_value_for_money).forEachIndexed { i, label ->
            OutlinedTextField(ratings[i].floatValue.toString(), { text -> text.toFloatOrNull()?.let { ratings[i].floatValue = it } },
                label = { Text(stringResource(label)) })
        }
        OutlinedTextField(review.value.desc, { review.value = review.value.copy(desc = it) }, label = { Text(stringResource(R.string.review)) })
        NavScreenButton(stringResource(R.string.submit),
            ReviewSubmitLambda(experienceReviewViewModel, reviewViewModel, ratings[0], ratings[1], ratings[2], ratings[3], ratings[4], ratings[5], review, 0))
        if (sent.isLoading) Text(stringResource(R.string.nav_a_loading))
        (sent.errorMessage ?: sent.message)?.let { Text(it) }
        NavBackButton(navController)
    }
}

@Composable
fun Scan_to_pay_details_screen(
    viewModel: EventsViewModel,
    userDetails: UserDetails?,
    eventUseDetailsViewModel: EventUseDetailsViewModel,
    navGController: NavController,
) {
    val events by viewModel.uiState.collectAsState()
    val tickets by viewModel.ticketsState.collectAsState()
    val event = events.singleEvent
    // The scanned event's open tickets become the lines to pick (none picked yet).
    LaunchedEffect(event) { if (event != null) viewModel.updateTicketsList(event, event.tickets.orEmpty()) }
    NavScreenFrame(event?.name ?: stringResource(R.string.scan_to_pay)) {
        Text(listOfNotNull(event?.date?.startDate, event?.date?.endDate).joinToString(" – "))
        NavBTicketLines(viewModel, tickets)
        Text("${stringResource(R.string.total_colon)} ${tickets.total}")
        // The first commit's way on from the scanned event (EventsScreenActions kind 1): its pay now.
        NavScreenButton(stringResource(R.string.pay_now)) { if (event != null) EventsScreenActions(viewModel, navGController, 1)(event, events.eventBookableDates.map { it.toString() }) }
        NavBackButton(navGController)
    }
}

@Composable
fun Contact_us_Screen(navController: NavController) {
    val contactUsViewModel: ContactUsViewModel = hiltViewModel()
    val contact by contactUsViewModel.contactDetails.collectAsState()
    LaunchedEffect(Unit) { contactUsViewModel.load() }
    NavScreenFrame(stringResource(R.string.contact_us)) {
        (contact.data as? ContactUsDto)?.let { listOfNotNull(it.email, it.phoneNumber, it.messageTemplate).forEach { value -> Text(value) } }
            ?: Text(contact.message.orEmpty())
        NavBackButton(navController)
    }
}

@Composable
fun affiliate_details(userDetails: UserDetails?, navController: NavController) {
    val affiliateViewModel: AffiliateViewModel = hiltViewModel()
    val form by affiliateViewModel.affiliateForm.collectAsState()
    NavScreenFrame(stringResource(R.string.event_affiliate)) {
        OutlinedTextField(form.name, affiliateViewModel::setName, label = { Text(stringResource(R.string.nav_c_name)) })
        OutlinedTextField(form.email, affiliateViewModel::setEmail, label = { Text(stringResource(R.string.nav_c_email)) })
        OutlinedTextField(form.phone, affiliateViewModel::setPhone, label = { Text(stringResource(R.string.nav_c_phone)) })
        NavScreenButton(stringResource(R.string.nav_c_affiliate_events)) { navController.navigate("event_affiliate_screen") }
        NavBackButton(navController)
    }
}

/**
 * event_affiliate_screen: the events the user is an affiliate of (AffiliateScreen.kt, out of
 * ComposeComponentsAnimatedVisibility.kt), its view model from the store owner: a tapped event opens its details,
 * its action the earnings.
 */
@Composable
fun affiliate_events_screen(
    userDetails: UserDetails?,
    navController: NavController,
    viewModel: EventsViewModel,
) {
    AffiliateScreen(
        { navController.popBackStack() }, null, userDetails,
        openAffiliatedEvent(navController), openAffiliateEarnings(navController),
        currentComposer, 0,
    )
}

/** An affiliated event's tap, on either affiliate route: the event's details. */
private fun openAffiliatedEvent(navController: NavController): (AffiliateEvent) -> Unit =
    { event -> event.event?._id?.let { navController.navigate("Event_details_screen/$it") } }

/** An affiliated event's action, on either affiliate route: its earnings. */
private fun openAffiliateEarnings(navController: NavController): (AffiliateEvent) -> Unit = { event ->
    // The earnings route takes no argument: the event the action is for stays with this entry.
    navController.currentBackStackEntry?.savedStateHandle?.set("eventId", event.event?._id)
    navController.navigate("event_earnings_screen")
}

/**
 * wallet_screen: the wallet (WalletScreen.kt, out of TripsScreenContentPendingMembers), its view model
 * from the store owner: buy goods and pay bill open their routes, send money opens the user's own
 * number and name (a withdrawal to it), refresh loads the wallet again.
 */
@Composable
fun wallet_screen(userDetails: UserDetails?, navController: NavController) {
    val walletViewModel: WalletViewModel = hiltViewModel()
    WalletScreen(
        { navController.popBackStack() },
        {
            val phone = userDetails?.phoneNumber
            val name = listOfNotNull(userDetails?.firstName, userDetails?.lastName).joinToString(" ")
            if (!phone.isNullOrBlank()) navController.navigate("Send_money_screen/${Uri.encode(phone)}/${Uri.encode(name)}")
        },
        WalletNavAction(navController, "buy_goods_screen", R.string.buy_goods),
        WalletNavAction(navController, "pay_bill_screen", R.string.pay_bill),
        { userDetails?._id?.let(walletViewModel::loadWallet) },
        userDetails, walletViewModel, currentComposer, 0,
    )
}

/** buy_goods_screen: a till number paid from the wallet (SettlementRequestLambda's kind 0; the till is the form's tillNumber). */
@Composable
fun Buy_goods_screen(userDetails: UserDetails?, navController: NavController) {
    val payBillViewModel: PayBillViewModel = hiltViewModel()
    val bill by payBillViewModel.bill.collectAsState()
    NavScreenFrame(stringResource(R.string.buy_goods)) {
        OutlinedTextField(bill.tillNumber, payBillViewModel::updateNote, label = { Text(stringResource(R.string.enter_till)) })
        OutlinedTextField(bill.amount, payBillViewModel::updateAmount, label = { Text(stringResource(R.string.nav_c_amount)) })
        WalletPayButton(userDetails, bill, 0)
        NavBackButton(navController)
    }
}

/** pay_bill_screen: a paybill number and account paid from the wallet (SettlementRequestLambda's other kind). */
@Composable
fun pay_bill_screen(userDetails: UserDetails?, navController: NavController) {
    val payBillViewModel: PayBillViewModel = hiltViewModel()
    val bill by payBillViewModel.bill.collectAsState()
    NavScreenFrame(stringResource(R.string.pay_bill)) {
        OutlinedTextField(bill.payBillNumber, payBillViewModel::updateReference, label = { Text(stringResource(R.string.pay_bill)) })
        OutlinedTextField(bill.accountNumber, payBillViewModel::setBiller, label = { Text(stringResource(R.string.enter_account_no)) })
        OutlinedTextField(bill.recipientName.orEmpty(), payBillViewModel::updateName, label = { Text(stringResource(R.string.nav_c_name)) })
        OutlinedTextField(bill.amount, payBillViewModel::updateAmount, label = { Text(stringResource(R.string.nav_c_amount)) })
        WalletPayButton(userDetails, bill, 1)
        NavBackButton(navController)
    }
}

/** Pays [bill] from the wallet through the first commit's SettlementRequestLambda of [kind]; the request's result under it. */
@Composable
private fun WalletPayButton(userDetails: UserDetails?, bill: PayBillState, kind: Int) {
    val walletViewModel: WalletViewModel = hiltViewModel()
    val withdraw by walletViewModel.withdraw.collectAsState()
    val form = remember { mutableStateOf(bill) }
    SideEffect { form.value = bill }
    Button(onClick = SettlementRequestLambda(userDetails, walletViewModel, form, kind)) { Text(stringResource(R.string.pay_now)) }
    if (withdraw?.isLoading == true) Text(stringResource(R.string.nav_a_loading))
    (withdraw?.errorMessage ?: (withdraw?.withdrawResponse as? WithdrawResponse)?.remark)?.let { Text(it) }
}

@Composable
fun event_earnings_screen(
    viewModel: EventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    val affiliateViewModel: AffiliateViewModel = hiltViewModel()
    val eventId = navController.previousBackStackEntry?.savedStateHandle?.get<String>("eventId").orEmpty()
    val referralCode = userDetails?.referralCode.orEmpty()
    // The first commit's earnings load: the affiliate's earnings from the event, for their referral code.
    LaunchedEffect(eventId, referralCode, block = SubmitReferralSuspendLambda(affiliateViewModel, eventId, referralCode))
    val earnings by affiliateViewModel.earnings.collectAsState()
    NavScreenFrame(stringResource(R.string.total_earnings)) {
        val total = earnings.successResponse?.totalEarnings
        earnings.isError?.let { Text(it) }
        Text("${total?.currency.orEmpty()} ${total?.amount ?: 0.0}")
        earnings.successResponse?.earnings.orEmpty().forEach {
            Text("${it.ticketType.orEmpty()} × ${it.soldTickets ?: 0}: ${it.totalAmount?.currency.orEmpty()} ${it.totalAmount?.amount ?: 0.0}")
        }
        NavBackButton(navController)
    }
}

/**
 * Send_money_screen/{phone}/{name}: the first commit's send-money screen (ContactsScreen.kt's
 * ContactDetailsContent: the Self and Other transfer forms) over ContactsViewModel's form and
 * SendMoneyViewModel's state; its event sink is SendMoneyViewModel.onEvent (ViewModelCallbackAdapter's
 * kind 26), which the forms' settlement actions hand the transfer. The Self form starts on the
 * user's own number (the user's details', set by the screen's LoadContactsEffect).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Send_money_screen(userDetails: UserDetails?, navController: NavController) {
    val contactsViewModel: ContactsViewModel = hiltViewModel()
    val sendMoneyViewModel: SendMoneyViewModel = hiltViewModel()
    val sent by sendMoneyViewModel.sendMoneyFlow.collectAsState()
    val onSend = remember(sendMoneyViewModel) {
        ViewModelCallbackAdapter(1, sendMoneyViewModel, SendMoneyViewModel::class.java, "onEvent", "onEvent(Lunnamed/SendMoneyEvent;)V", 0, 26)
    }
    ContactDetailsContent(0, currentComposer, Modifier, onSend as (Any?) -> Unit, sent, contactsViewModel, userDetails ?: return)
}

/**
 * Buy_airtime_screen: airtime bought from the wallet for a number, with ContactsViewModel's form
 * (its phone and amount) as for sending money; Submit runs the first commit's BuyAirtimeAction over
 * the form, which hands SendMoneyViewModel.onEvent the purchase; its result under it.
 */
@Composable
fun Buy_airtime_screen(userDetails: UserDetails?, navController: NavController) {
    NavScreenFrame(stringResource(R.string.nav_c_buy_airtime)) {
        WalletNumberForm { context, sendMoneyViewModel, formState ->
            BuyAirtimeAction(context, userDetails, Ref.BooleanRef(), sendMoneyViewModel::onEvent, formState)
        }
        NavBackButton(navController)
    }
}

/**
 * The wallet's number-and-amount form (airtime): ContactsViewModel's phone and amount, a Submit
 * that runs the action [submit] builds over the form, and SendMoneyViewModel's result under it.
 */
@Composable
private fun WalletNumberForm(
    submit: @Composable (android.content.Context, SendMoneyViewModel, MutableState<Any?>) -> () -> Unit,
) {
    val contactsViewModel: ContactsViewModel = hiltViewModel()
    val sendMoneyViewModel: SendMoneyViewModel = hiltViewModel()
    val form by contactsViewModel.contacts.collectAsState()
    val sent by sendMoneyViewModel.sendMoneyFlow.collectAsState()
    val formState = remember(form) { mutableStateOf<Any?>(form) }
    OutlinedTextField(form.phone, contactsViewModel::onPhoneChange, label = { Text(stringResource(R.string.enter_number)) })
    OutlinedTextField(form.amount, contactsViewModel::onAmountChange, label = { Text(stringResource(R.string.amount)) })
    Button(onClick = submit(LocalContext.current, sendMoneyViewModel, formState)) { Text(stringResource(R.string.submit)) }
    if (sent.isLoading) Text(stringResource(R.string.nav_a_loading))
    (sent.errorMsg ?: sent.successMsg)?.let { Text(it) }
}

@Composable
fun affiliate_profile_screen(
    userDetails: UserDetails?,
    navController: NavController,
    eventsViewModel: EventsViewModel,
) {
    val id = navController.pathArg("id")
    NavScreenFrame(stringResource(R.string.event_affiliate)) {
        Text(id)
        NavScreenButton(stringResource(R.string.nav_c_affiliate_events)) { navController.navigate("affiliate_events/$id") }
        NavBackButton(navController)
    }
}

/** affiliate_events/{id}: the events of the affiliate [id], each in its card, a tapped summary opening the event's details. */
@Composable
fun event_affiliate_content(
    userDetails: UserDetails?,
    navController: NavController,
    eventsViewModel: EventsViewModel,
) {
    val id = navController.pathArg("id")
    val affiliateViewModel: AffiliateViewModel = hiltViewModel()
    val affiliated by affiliateViewModel.affiliatedEvents.collectAsState()
    LaunchedEffect(id) { affiliateViewModel.loadAffiliatedEvents(id) }
    NavScreenFrame(stringResource(R.string.nav_c_affiliate_events)) {
        // Each event in its card (AffiliateEventCard.kt), its taps as event_affiliate_screen's list has them.
        val context = LocalContext.current
        val events = affiliated.data.orEmpty().filterIsInstance<AffiliateEvent>()
        androidx.compose.foundation.lazy.LazyColumn(Modifier.weight(1f)) {
            items(events.size) { i ->
                AffiliateEventCard(
                    events[i], 200f, remember { mutableStateOf(false) },
                    openAffiliatedEvent(navController), openAffiliateEarnings(navController), ShareAffiliateLink(0, userDetails, context),
                )
            }
        }
        NavBackButton(navController)
    }
}

/** "new_profile_details_screen" (the profile's View profile): the user's details (SearchEventsAndTripsNavScreens.kt's Details_screen). */
@Composable
fun new_profile_details_screen(userDetails: UserDetails?, navController: NavController) = Details_screen(navController)

/** "edit_profile_new": the edit-profile form (SearchEventsAndTripsNavScreens.kt's Edit_profile_screen). */
@Composable
fun Edit_profile_screen_new(userDetails: UserDetails?, navController: NavController) = Edit_profile_screen(navController)

@Composable
fun Business_profile_screen(
    businessViewModel: BusinessViewModel,
    eventsViewModel: EventsViewModel,
    dayTripViewModel: DayTripViewModel,
    searchPackagesViewModel: SearchPackagesViewModel,
    navController: NavController,
    context: Context,
    searchExperiencesViewModel: SearchExperiencesViewModel,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
) {
    val id = navController.pathArg("id")
    NavScreenFrame(stringResource(R.string.nav_c_business_profile)) {
        BusinessProfileTabs(id, businessViewModel, navController)
        NavBackButton(navController)
    }
}

@Composable
fun business_stays_screen(
    navController: NavController,
    context: Context,
    getListingsViewModel: GetListingsViewModel,
) {
    BusinessItems(stringResource(R.string.nav_c_stays), 1, navController)
}

@Composable
fun business_experience_screen(
    searchExperiencesViewModel: SearchExperiencesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
    context: Context,
) {
    BusinessItems(stringResource(R.string.experience), 2, navController)
}

@Composable
fun business_packages_screen(
    searchPackagesViewModel: SearchPackagesViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    BusinessItems(stringResource(R.string.nav_c_packages), 4, navController)
}

@Composable
fun business_events_screen(
    eventsViewModel: EventsViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    BusinessItems(stringResource(R.string.nav_c_events), 6, navController)
}

@Composable
fun business_day_trips_screen(
    dayTripViewModel: DayTripViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    BusinessItems(stringResource(R.string.nav_c_day_trips), 5, navController)
}

@Composable
fun business_special_offers_screen(
    userDetails: UserDetails?,
    navController: NavController,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
) {
    BusinessItems(stringResource(R.string.special_offers), 3, navController)
}

/** hotel_route: the hotels that fakeViewModel fetches; a tap opens hotel_details_route. */
@Composable
fun ExampleScreen(viewModel: FakeViewModel, navController: NavController) {
    val items by viewModel.items.collectAsState()
    NavScreenFrame(stringResource(R.string.nav_c_hotels)) {
        items.forEach { item ->
            Text(item.toString(), Modifier.clickable { navController.navigate("hotel_details_route") })
        }
        NavBackButton(navController)
    }
}

@Composable
fun HotelsDetailsScreen(
    viewModel: FakeViewModel,
    sharedNavigationViewModel: SharedNavigationViewModel,
    getListingsViewModel: GetListingsViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    userDetails: UserDetails?,
    navController: NavController,
) {
    NavScreenFrame(stringResource(R.string.nav_c_hotels)) {
        NavBackButton(navController)
    }
}

/**
 * complementary_ticket_screen (its link's complimentaryId and event): the first commit's complementaryTicketInfo
 * (DispatchingComposableLambda kind 9) in its plainest form: the link's event loaded (EventsViewModel), who takes
 * the ticket (the signed-in user's name, e-mail and phone), accepted through ComplementaryViewModel; then the
 * ticket accepted, or why not.
 */
@Composable
fun Complementary_ticket_screen(navController: NavController) {
    val args = navController.currentBackStackEntry?.arguments
    val complimentary = args?.getString("complimentary").orEmpty()
    val eventId = args?.getString("event").orEmpty()
    val eventsViewModel: EventsViewModel = hiltViewModel()
    val model: ComplementaryViewModel = hiltViewModel()
    val user = hiltViewModel<LocalDatastoreViewModel>().getUserDetails()
    LaunchedEffect(eventId) { if (eventId.isNotEmpty()) eventsViewModel.handleEvent(CheckEventStatus(eventId)) }
    LaunchedEffect(user) { model.complementaryStateFlow.update { it.copy(name = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}".trim()) } }
    val event by eventsViewModel.uiState.collectAsState()
    val state by model.complementaryStateFlow.collectAsState()
    var email by remember(user) { mutableStateOf(user?.email.orEmpty()) }
    var phone by remember(user) { mutableStateOf(user?.phoneNumber.orEmpty()) }
    NavScreenFrame(stringResource(R.string.nav_c_complementary_ticket)) {
        Text(event.singleEvent?.name ?: event.errorMsg.orEmpty())
        OutlinedTextField(state.name, { v -> model.complementaryStateFlow.update { it.copy(name = v) } }, label = { Text(stringResource(R.string.full_name)) })
        OutlinedTextField(email, { email = it }, label = { Text(stringResource(R.string.email)) })
        OutlinedTextField(phone, { phone = it }, label = { Text(stringResource(R.string.phone_number)) })
        state.complementaryTicketData?.let { Text("${it.ticketName.orEmpty()} ${it.status.orEmpty()}") }
        state.errorMessage?.let { Text(it) }
        NavScreenButton(stringResource(R.string.nav_c_accept_ticket)) {
            val taker = com.app.tripitacaandroidapplication.network.domain.models.complementary_ticket.User(email, state.name, phone)
            model.viewModelScope.launch { ComplementaryTicketSuspendLambda(model, ComplementaryTicketRequest(complimentary, taker))(this) }
        }
        NavBackButton(navController)
    }
}

@Composable
fun Open_Source_licenses_Screen(viewModel: LicensesViewModel) {
    NavScreenFrame(stringResource(R.string.nav_c_licenses))
}

@Composable
fun Upgrade_ticket_screen(
    viewModel: UpgradeTicketViewModel,
    onItemClick: (String) -> Unit,
    userDetails: UserDetails?,
    navController: NavController,
    bookingState: BookingState,
) {
    val attendeeId = navController.currentBackStackEntry?.arguments?.getString("attendeeId").orEmpty()
    // The first commit's load of the tickets the attendee's ticket can be upgraded to.
    LaunchedEffect(attendeeId, block = UpgradeTicketLaunchLambda(viewModel, attendeeId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    val tickets by viewModel.ticketsStateFlow.collectAsState()
    // Each ticket line's + and - (UpgradeTicketDetails' onIncrement and onDecrement): the first commit's UpgradeTicketLambda kinds.
    val add = remember(attendeeId) { UpgradeTicketLambda(viewModel, attendeeId, 0) }
    val remove = remember(attendeeId) { UpgradeTicketLambda(viewModel, attendeeId, 1) }
    NavScreenFrame(stringResource(R.string.nav_c_upgrade_ticket)) {
        (tickets.upgradableTicketResponse as? ContactUsUiState)?.message?.let { Text(it) }
        tickets.tickets.forEach { line ->
            Text("${line.ticket?.name.orEmpty()} ${line.ticket?.price?.currency.orEmpty()} ${line.ticket?.price?.amount ?: 0.0} × ${line.units}")
            NavScreenButton(stringResource(R.string.nav_c_add_unit, line.ticket?.name.orEmpty())) { add(0.0, line) }
            NavScreenButton(stringResource(R.string.nav_c_remove_unit, line.ticket?.name.orEmpty())) { remove(0.0, line) }
        }
        Text("${stringResource(R.string.total_colon)} ${tickets.total}")
        // The upgrade's transaction as the back end answers the last choice (or why it refused it); the first
        // commit's screen pays it by its access code through onItemClick (MainActivity.launchPayStack).
        val upgrade by viewModel.upgradeStateFlow.collectAsState()
        val answer = upgrade.data as? PayStackResponse
        if (upgrade.isError) upgrade.message?.let { Text(it) }
        answer?.transaction?.let { Text("${it.amount?.currency.orEmpty()} ${it.amount?.amount ?: 0.0} ${it.status.orEmpty()}") }
        answer?.accessCode?.let { code -> NavScreenButton(stringResource(R.string.pay_now)) { onItemClick(code) } }
        NavBackButton(navController)
    }
}

/** new_notifications_screen (the profile's bell): the way to the notification settings, then the user's notifications (Notifications_Screen). */
@Composable
fun New_Notifications_Screen(
    chatsViewModel: ChatsViewModel,
    userDetails: UserDetails?,
    viewModel: OffersViewModel,
    getListingsViewModel: GetListingsViewModel,
    navController: NavController,
    getSpecialOffersViewModel: GetSpecialOffersViewModel,
    onItemClick: (String) -> Unit,
    bookingState: BookingState,
) {
    Column {
        NavScreenButton(stringResource(R.string.nav_c_notification_settings)) { navController.navigate("notification_settings") }
        Notifications_Screen(chatsViewModel, viewModel, userDetails, getListingsViewModel, navController, getSpecialOffersViewModel, 1)
    }
}

/** Reset_password_screen: the change-password form (ResetPasswordScreen.kt, out of PaymentComposables). */
@Composable
fun Reset_password_screen(navController: NavController) {
    ResetPasswordScreen(model = hiltViewModel(), onBack = { navController.popBackStack() }, datastoreViewModel = hiltViewModel())
}

/** scan_to_pay_screen: the code scanner (ScanToPayScreens); a scanned event opens its details (EventsScreenActions kind 0). */
@Composable
fun scan_to_pay_screen(viewModel: EventsViewModel, userDetails: UserDetails?, navController: NavController) {
    val state by viewModel.uiState.collectAsState()
    ScanToPayScreen(
        userDetails, null, EventsScreenActions(viewModel, navController, 0), null, viewModel, null, state, currentComposer, 0,
    )
}

/** notification_settings: the settings screen (AppSupport, ButtonLayouts.kt), its view model from the store owner. */
@Composable
fun Notifications_screen(navController: NavController) {
    AppSupport.NotificationSettingsScreen(null, { navController.popBackStack() }, currentComposer, 0)
}

/** WishList_screen: the wish list (WishListSection.kt, out of PaymentComposables), its view models from the store owner; a tapped category opens its items. */
@Composable
fun Wish_List_screen(navController: NavController) {
    WishListSection(
        onBack = { navController.popBackStack() },
        onItemClick = { NavRouteHandler(navController, 6).invoke(it) },
        model = hiltViewModel(),
        datastoreViewModel = hiltViewModel(),
    )
}

/** business_reviews_screen/{id}: the business's reviews (BusinessProfileScreen.kt, out of ProfileUploadAndVideoRecorder.kt), back through BusinessState. */
@Composable
fun business_reviews_screen(userDetails: UserDetails?, navController: NavController) {
    BusinessProfileScreen(
        businessState = BusinessState(navController, 0),
        details = userDetails,
        viewModel = hiltViewModel(),
        id = navController.pathArg("id"),
    )
}

/** reviews_screen: the reviews list (ReviewsScreen.kt, out of BottomSheetComponents), back by popBackStack, its view model from the store owner. */
@Composable
fun reviews_screen(userDetails: UserDetails?, navController: NavController) {
    if (userDetails != null) {
        ReviewsScreens.reviewsScreen({ navController.popBackStack() }, null, userDetails, currentComposer, 0)
    }
}
