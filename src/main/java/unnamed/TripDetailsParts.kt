package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

// The pieces the upcoming trip's details (TripDetailsScreen.kt's showTripDetails, ExperienceListContent2,
// TripItemContent2) call that no file holds, written from their calls in their plainest form.

/** The event's details (kind 10) and its tickets (kind 11) for the trip handed in. */
class EventCartCallbacks(
    private val eventsViewModel: EventsViewModel?,
    private val navController: NavController?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val trip = p as TripItem
        when (kind) {
            10 -> trip.event?._id?.let { navController?.navigate("Event_details_screen/$it") }
            else -> navController?.navigate("tickets_screen/${trip.event?._id ?: trip._id}")
        }
    }
}

/** The currency shown before the amount: its code. */
fun formatCurrency(code: String): String = code

/** The trip's name and place: those of the stay, experience, day trip, package or event booked. */
fun tripDisplayTitle(item: TripItem?): String =
    item?.hotel?.name ?: item?.experience?.name ?: item?.dayTrip?.name ?: item?.adventurePackage?.name ?: item?.event?.name ?: ""

fun tripDisplaySubtitle(item: TripItem?): String =
    (item?.hotel?.location ?: item?.experience?.location ?: item?.dayTrip?.location ?: item?.adventurePackage?.location
        ?: item?.event?.location)?.name ?: ""


/** Loads what the trip's content reads: an experience's details, or a stay's listing (its reviews). */
fun loadTripDetails(listingsModel: GetListingsViewModel, item: TripItem?, userId: String?, experiencesViewModel: GetExperiencesViewModel) {
    if (item?.type == "EXPERIENCE") {
        item.experience?._id?.let { experiencesViewModel.fetchExperience(it, userId) }
    } else {
        item?.hotel?._id?.let { listingsModel.getListingDetails(it, userId) }
    }
}

/** The chat created with the host: the chats' state's chat, opened once it is there. */
val ChatItemsState.chatEvent get() = chat
fun handleChatEvent(chatState: ChatItemsState, context: Context, onChatOpened: DateSelectedCallback) {
    chatState.chat?.let { onChatOpened(it) }
}

/** The chats' state holds no file: nothing to handle. */
val ChatItemsState.fileEvent: Any? get() = null
@Suppress("UNUSED_PARAMETER")
fun handleFileEvent(chatState: ChatItemsState, context: Context) {}

/** The trip's rows: ExperienceListContent2 over the list's scope. */
fun LazyListScope.tripDetailsItems(
    item: TripItem?, modifier: Modifier, onNavigate: NavigationClickHandler, photoUrls: List<String?>, context: Context,
    onItemAction: ImagesNavigationHandler, onNavigateToItem: NavigationClickHandler, daysToTrip: Int, currency: String, amount: Int,
    onCancelTrip: (TripItem) -> Unit, onModifyTrip: (TripItem) -> Unit, navigator: NavRouteHandler, onChatClick: DateSelectedCallback,
    isExperience: Boolean, experiencesViewModel: GetExperiencesViewModel, onReview: ImagesNavigationHandler, subtitle: String,
    title: String, experiencesState: MutableState<ExperiencesState>, sheetNavigator: NavRouteHandler,
    listingsState: State<ListingsState>,
) = ExperienceListContent2(
    item, modifier, onNavigate, photoUrls, context, onItemAction, onNavigateToItem, daysToTrip, currency, amount,
    onCancelTrip, onModifyTrip, navigator, onChatClick, isExperience, experiencesViewModel, onReview, subtitle, title,
    experiencesState, sheetNavigator, listingsState,
).invoke(LazyScopeHolder(this))

/** The trip's header row: back, and the photos (a tap opens them). */
class ScreenContentLambda5(
    private val modifier: Modifier,
    val onAction: NavigationClickHandler,
    private val photos: List<*>,
    private val tripItem: TripItem?,
    private val context: Context,
    private val state: ImagesNavigationHandler,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)

    private companion object {
        val Body: @Composable (ScreenContentLambda5) -> Unit = { p ->
            Column(p.modifier) {
                IconButton(onClick = p.onAction) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                val images = p.photos.filterIsInstance<String>()
                ImageCarousel(images, 250) { p.state(images) }
            }
        }
    }
}

/**
 * The event trip's row (the first commit's is ReservationItemContent, which waits): coming up in so many
 * days, the total, the event's details and tickets, and a chat with the host.
 */
class EventItemContent(
    private val tripItem: TripItem?,
    private val onItemClick: NavigationClickHandler,
    private val position: Int,
    private val label: String,
    private val count: Int,
    private val onPrimaryClick: (TripItem) -> Unit,
    private val onSecondaryClick: (TripItem) -> Unit,
    private val navigator: NavRouteHandler,
    private val onEventAction: DateSelectedCallback,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)

    private companion object {
        val Body: @Composable (EventItemContent) -> Unit = { p ->
            Column(Modifier.padding(Dimens.padding)) {
                AppKit(text = "Reservation Details - ${p.tripItem?.event?.name.orEmpty()}")
                AppKit(text = stringResource(R.string.coming_up))
                if (!p.position.toString().contains("-")) AppKit(text = "in ${p.position} days")
                AppKit(text = "${stringResource(R.string.total_cost)}: ${p.label} ${p.count}")
                p.tripItem?.let { trip ->
                    AppButton(onClick = { p.onPrimaryClick(trip) }, textRes = R.string.view_event_details)
                    AppButton(onClick = { p.onSecondaryClick(trip) }, textRes = R.string.view_tickets)
                    trip.host?._id?.let { host -> AppButton(onClick = { p.onEventAction(host) }, textRes = R.string.contact_host) }
                }
            }
        }
    }
}

/** TripItemContent2 as the list's item content. */
class TripItemContent2Row(
    private val modifier: Modifier, private val showDetails: Boolean, private val viewModel: GetExperiencesViewModel,
    private val reviewsNavigator: ImagesNavigationHandler, private val title: String, private val tripItem: TripItem?,
    private val name: String, private val daysLeft: Int, private val state: MutableState<ExperiencesState>,
    private val currency: String, private val price: Int, private val selectionState: NavRouteHandler,
    private val bookingNavigator: DateSelectedCallback, private val dismissState: NavRouteHandler,
    private val listingState: State<ListingsState>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)

    private companion object {
        val Body: @Composable (TripItemContent2Row) -> Unit = { p ->
            TripItemContent2(
                p.modifier, p.showDetails, p.viewModel, p.reviewsNavigator, p.title, p.tripItem, p.name, p.daysLeft, p.state,
                p.currency, p.price, p.selectionState, p.bookingNavigator, p.dismissState, p.listingState,
            )
        }
    }
}

/** The chat with the trip's host: the host's id handed to the chat callback. */
fun DateSelectedCallback.openStay(tripItem: TripItem?) {
    tripItem?.host?._id?.let { invoke(it) }
}
fun DateSelectedCallback.openExperience(tripItem: TripItem?) = openStay(tripItem)

/** The trip's host (a tap hands on the host's id) and contacting the host. */
@Composable
fun StayBookingSection(onBook: () -> Unit, tripItem: TripItem?, onSelect: (String) -> Unit) {
    val host = tripItem?.host ?: return
    Column {
        AppKit(
            text = "${host.firstName.orEmpty()} ${host.lastName.orEmpty()}".trim(),
            modifier = Modifier.clickable { onSelect(host._id) },
        )
        AppButton(onClick = onBook, textRes = R.string.contact_host)
    }
}

@Composable
fun ExperienceBookingSection(onBook: () -> Unit, tripItem: TripItem?, onSelect: (String) -> Unit) =
    StayBookingSection(onBook, tripItem, onSelect)

/**
 * The experience's provider: its photos are TripCartComposablesKt's showExperiencePhotos, which waits
 * (its photo grids, hotelPhotoItems and transportPhotoItems, are held by no file).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ExperienceProviderSection(viewModel: GetExperiencesViewModel) {}

/** The pick-up box's inset. */
fun Modifier.cardInset(inset: Dp = 0.dp): Modifier = padding(inset)
