/*
 * Shows the details of one booked trip and provides the small rows its content uses: a labelled
 * value, a bullet line and a pick-up info card. showTripDetails works out display values from the
 * TripItem: currency, a rounded amount that depends on the item type, the whole days until
 * check-in, and a photo list. It starts three effects: loading the trip's details once, then one
 * for chat events and one for file events. It hands all of this to tripDetailsItems inside a
 * LazyColumn and shows an overlay while the trips state is loading.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.TransportDetailsDtoEntity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

// The trip's details (the upcoming trip's screen) and the rows its stay content shows (labelled value,
// bullet, pick-up info), cut out unchanged from TripCartComposablesKt.kt (still waiting under
// src/pending/java: its other members reach library internals).

@Composable
fun showTripDetails(
    modifier: Modifier,
    onNavigate: NavigationClickHandler,
    onNavigateToItem: NavigationClickHandler,
    onCancelTrip: (TripItem) -> Unit,
    onModifyTrip: (TripItem) -> Unit,
    onChatClick: DateSelectedCallback,
    onItemAction: ImagesNavigationHandler,
    onChatOpened: DateSelectedCallback,
    item: TripItem?,
    onItemSelected: ImagesNavigationHandler,
    navigator: NavRouteHandler,
    listingsViewModel: GetListingsViewModel,
    localDatastoreViewModel: LocalDatastoreViewModel,
    experiencesViewModel: GetExperiencesViewModel,
    tripsViewModel: TripsViewModel,
    state: TripsState,
    chatState: ChatItemsState,
    sheetNavigator: NavRouteHandler,
    onReview: ImagesNavigationHandler
) {
    val listingsModel: GetListingsViewModel = hiltViewModel()
    val datastoreModel: LocalDatastoreViewModel = hiltViewModel()
    rememberScrollState()

    // When the item or its price has no currency, the fallback code is formatted instead.
    val currency = formatCurrency(item?.price?.currency ?: "KES")
    val type = item?.type ?: ""
    // Experiences show their total and every other type shows its price. roundToInt sends ties
    // upward, so 1249.5 shows as 1250, and a missing amount shows as 0.
    val amount = if (type == "EXPERIENCE") {
        item?.total?.amount?.roundToInt() ?: 0
    } else {
        item?.price?.amount?.roundToInt() ?: 0
    }
    // This is null when no user is stored, and it still goes to loadTripDetails.
    val userId = datastoreModel.getUserDetails()?.get_id()
    val context = LocalContext.current

    // The key is a constant, so the load runs once each time this screen enters composition, not
    // again when item changes.
    LaunchedEffect(true) { loadTripDetails(listingsModel, item, userId, experiencesViewModel) }
    // Each effect restarts whenever its event value changes, so a new chat or file event is
    // handled once per change.
    LaunchedEffect(chatState.chatEvent) { handleChatEvent(chatState, context, onChatOpened) }
    LaunchedEffect(chatState.fileEvent) { handleFileEvent(chatState, context) }

    // Collecting as State makes this screen recompose on every listings UI state emission.
    val listingsState = listingsModel.uiState.collectAsState()
    val experiencesState = experiencesViewModel.experiencesState

    val checkInDate = item?.checkInDate ?: "08/08/2023"
    var checkInMillis = 0L
    // matches needs the whole string to be two, two and four digits. Any other shape leaves
    // checkInMillis at 0.
    if (Regex("\\d{2}/\\d{2}/\\d{4}").matches(checkInDate)) {
        val format = SimpleDateFormat("MM/dd/yyyy")
        // Parsing in UTC gives the check-in's midnight UTC, so the day count does not depend on
        // the device's zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val date = format.parse(checkInDate)
        if (date != null) {
            // Division truncates toward zero before the sign flips. With check-in 3.6 days ahead,
            // the difference is -3.6 days, so the result is -3 and then 3. With checkInMillis left
            // at 0, the result is the negative day count since the epoch.
            checkInMillis = date.time
        }
    }
    // Whole days from now until check-in
    val daysToTrip = ((Date().time - checkInMillis) / 86400000).toString().toInt() * -1
    // This is the same type test the amount uses.
    val isExperience = item?.type == "EXPERIENCE"
    val title = tripDisplayTitle(item)
    val subtitle = tripDisplaySubtitle(item)

    // Gallery photos of the booked item followed by its cover photo
    val photoUrls: List<String?> = when (item?.type) {
        "DAY_TRIP" -> item.dayTrip?.photos.orEmpty().toMutableList<String?>().apply {
            // The cover photo is added last and may be null, so a trip with no gallery still
            // yields a one-element list.
            add(item.dayTrip?.coverPhoto)
        }
        "PACKAGE" -> item.adventurePackage?.photos.orEmpty().toMutableList<String?>().apply {
            add(item.adventurePackage?.coverPhoto)
        }
        "EVENT" -> item.event?.photos.orEmpty().toMutableList<String?>().apply {
            add(item.event?.coverPhoto)
        }
        "EXPERIENCE" -> item.experience?.photos.orEmpty().toMutableList<String?>().apply {
            add(item.experience?.coverPhoto)
        }
        "SPECIAL_OFFER", "BOOKING" -> item.hotel?.photos.orEmpty().toMutableList<String?>().apply {
            // Special offers and bookings both take their photos from the hotel. A null item has a
            // null type and falls to the empty list.
            add(item.hotel?.coverPhoto)
        }
        else -> emptyList()
    }

    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            // This is the only weighted child, so the list takes the height the overlay leaves.
            LazyColumn(modifier = Modifier.weight(85f)) {
                tripDetailsItems(
                    item, modifier, onNavigate, photoUrls, context, onItemAction, onNavigateToItem, daysToTrip,
                    currency, amount, onCancelTrip, onModifyTrip, navigator, onChatClick, isExperience,
                    experiencesViewModel, onReview, subtitle, title, experiencesState, sheetNavigator, listingsState
                )
            }
            // The overlay follows the trips state's loading flag, not the listings or experiences
            // state.
            if (state.isLoading) {
                LoadingOverlay()
            }
        }
    }
}

/**
 * The title keeps AppKit's default font, while the value uses Poppins regular.
 */
@Composable
fun showLabeledValue(
    title: String = "Accommodation:",
    value: String
) {
    val spacing = appSpacing()
    Row(
        modifier = Modifier.padding(start = spacing.extraLarge, top = spacing.small, bottom = spacing.small),
        horizontalArrangement = Arrangement.spacedBy(spacing.extraLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppKit(text = title)
        AppKit(text = value, fontFamily = FontFamily(Font(R.font.poppins_regular)))
    }
}

@Composable
fun showBulletItem(text: String) {
    // The bullet character goes in front of the text, and lines that wrap are justified.
    AppKit(
        text = "\u2022 $text",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.poppins_regular)),
        textAlign = TextAlign.Justify
    )
}

/**
 * A heading from a string resource sits above three bullets in an inset card.
 */
@Composable
fun showPickupInfo(
    modifier: Modifier = Modifier,
    transportDetails: TransportDetailsDtoEntity?
) {
    val spacing = appSpacing()
    Column(modifier = modifier.padding(horizontal = spacing.medium)) {
        ResourceText(
            modifier = Modifier.padding(top = spacing.medium, bottom = spacing.small),
            textRes = R.string.pick_up_info
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .cardInset()
                .padding(spacing.medium),
            verticalArrangement = Arrangement.spacedBy(spacing.extraSmall)
        ) {
            // A missing transport, pickup or contact leaves an empty value after each label, so
            // the labels always show.
            val location = transportDetails?.pickup?.city ?: ""
            showBulletItem("Location: $location")
            val pickupPoint = transportDetails?.pickup?.name ?: ""
            showBulletItem("Pickup point: $pickupPoint")
            val contactPerson = transportDetails?.contact?.phoneNumber ?: ""
            // The contact's phone number is the only contact detail filled into this sentence.
            showBulletItem("Contact Information: In case of any changes or delays, please contact our designated pickup coordinator at $contactPerson")
        }
    }
}
