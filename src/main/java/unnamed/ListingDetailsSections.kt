/*
 * Builds the Compose UI for one listing's details screen: photo header and rating summary,
 * features, amenities, cancellation policy, map, booking calendar, house rules and reviews, above
 * a fixed price-and-booking footer. ListingDetailsScreen is the entry point. It requests the
 * listing once through onLoadListing, then shows a loader, an error with retry, or the scrolling
 * sections. Whether content appears depends on state.listingDetails, while most sections read from
 * the dto passed in. Screen-local flags decide which overlay is open (booking sheet, all-amenities
 * sheet or login dialog), and the book and offer buttons pass through trackBookStay and a login
 * check first. Rating, review count and host avatar data are mixed from the dto and
 * state.listingDetails, so a mismatch between the two shows mixed data.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.common.models.ListingItemInfo
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import java.util.Locale
import org.json.JSONObject

/**
 * Shows a header, the first ten amenities and an optional show-all button. When the flattened list
 * is null or empty, only the padded empty column is drawn.
 */
@Composable
fun amenitiesSection(modifier: Modifier = Modifier, dto: ListingsResultDto2?, onShowAllAmenities: () -> Unit) {
    // Flattens every group's amenities into one list and treats a null inner list as empty. The
    // result is null when the dto or its groupedAmenities is null. The count comes from
    // groupedAmenities, not from dto.amenities.
    val amenities = dto?.groupedAmenities?.flatMap { it.amenities ?: emptyList() }

    Column(modifier = modifier.padding(horizontal = Dimens.paddingMedium, vertical = Dimens.paddingMedium)) {
        if (!amenities.isNullOrEmpty()) {
            AppKit(
                text = stringResource(R.string.amenities),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            VerticalSpace()
            // Only the first ten go into the grid. With 14 amenities, 10 are shown and the button
            // below reads 'Show all 14 Amenities'.
            amenityIconRow(amenities = amenities.take(10), modifier = Modifier)
            // The test is strictly more than ten. Exactly ten amenities show no button, since the
            // grid already holds them all.
            if (amenities.size > 10) {
                VerticalSpace()
                // Only raises the callback; the screen turns it into the flag that opens the
                // all-amenities sheet.
                OutlinedActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Show all ${amenities.size} Amenities",
                    textColor = MaterialTheme.colorScheme.inversePrimary,
                    borderColor = MaterialTheme.colorScheme.inversePrimary,
                    height = Dimens.buttonHeight,
                    onClick = { onShowAllAmenities() }
                )
                VerticalSpace()
            }
        }
    }
}

/**
 * Bordered card with a policy option's title and text, using the selected border colour when
 * isSelected is true. contentPadding is a Float read as dp. The same modifier is applied to both
 * the outer and the inner column, so padding or size passed in takes effect twice.
 */
@Composable
fun policyItem(info: ListingItemInfo, modifier: Modifier = Modifier, contentPadding: Float, isSelected: Boolean, index: Int = 5) {
    val borderColor = if (isSelected) AppColors.selectedBorder else AppColors.unselectedBorder

    Column(modifier = modifier.padding(0.dp)) {
        Column(
            modifier = modifier
                .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                .fillMaxWidth()
                .padding(contentPadding.dp)
        ) {
            AppKit(
                text = info.option,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            VerticalSpace()
            BodyText(text = info.more)
        }
    }
}

/**
 * Picks one CancellationPolicies entry from the policy string and shows it under a heading, with
 * padding given as Float dp values.
 */
@Composable
fun cancellationPolicy(policy: String?, modifier: Modifier = Modifier, contentPadding: Float = 16f, topPadding: Float = 16f, isSelected: Boolean = true) {
    Column(modifier = modifier.padding(start = contentPadding.dp, top = topPadding.dp, end = 16.dp)) {
        AppKit(
            text = stringResource(R.string.cancellation_policy),
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )
        VerticalSpace()

        // Matching is case-insensitive on lowercased text. 'Strict' and 'STRICT' both pick
        // items[2], 'moderate' picks items[1] and 'Constant' picks items[3]. Null, empty or any
        // other value falls to items[0], so CancellationPolicies.items must hold at least four
        // entries.
        when (policy?.lowercase(Locale.ROOT)) {
            "STRICT".lowercase(Locale.ROOT) -> policyItem(info = CancellationPolicies.items[2], contentPadding = contentPadding, isSelected = isSelected)
            "MODERATE".lowercase(Locale.ROOT) -> policyItem(info = CancellationPolicies.items[1], contentPadding = contentPadding, isSelected = isSelected)
            "constant" -> policyItem(info = CancellationPolicies.items[3], contentPadding = contentPadding, isSelected = isSelected, index = 4)
            else -> policyItem(info = CancellationPolicies.items[0], contentPadding = contentPadding, isSelected = isSelected)
        }
    }
}

/**
 * Rounded Google map of fixed height with one marker at latLng. listingName and hostName become
 * the marker's title and snippet.
 */
@Composable
fun listingMap(cameraPositionState: CameraPositionState, listingName: String?, hostName: String?, latLng: LatLng, modifier: Modifier = Modifier, height: Float = 300f) {
    // The raw style resource is read through the application context on each composition.
    val mapStyle = MapStyleOptions.loadRawResourceStyle(LocalContext.current.applicationContext, R.raw.map_style)
    // Remembered with no key, so the map properties keep the style and map type from the first
    // composition even though mapStyle is loaded again later.
    val mapProperties by remember {
        mutableStateOf(MapProperties(mapStyleOptions = mapStyle, mapType = MapType.NORMAL))
    }

    // The camera follows the caller's state, so this map does not move by itself when latLng
    // changes; only the marker does.
    GoogleMap(
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp)
            .clip(RoundedCornerShape(spacing().large)),
        cameraPositionState = cameraPositionState,
        properties = mapProperties
    ) {
        Marker(state = MarkerState(position = latLng), title = listingName, snippet = hostName)
    }
}

/**
 * Draws nothing while state.isLoading is true. Once loaded it stacks the cancellation policy, a
 * clickable 'where you'll be' row, the map, the booking calendar and, when both times are set,
 * house rules.
 */
@Composable
fun locationSection(modifier: Modifier = Modifier, dto: ListingsResultDto2?, state: ListingsState, onLocationClick: () -> Unit) {
    Column(modifier = modifier) {
        if (!state.isLoading) {
            // A missing location falls back to 0.0/0.0, so the map and marker point at that
            // coordinate rather than being hidden.
            val lat = dto?.location?.lat ?: 0.0
            val lng = dto?.location?.lng ?: 0.0
            val latLng = LatLng(lat, lng)
            // The initial block runs only when the state is first remembered, at zoom 14 on the
            // first latLng. A later dto with another location moves the marker but not the camera.
            val cameraPositionState = rememberCameraPositionState {
                position = CameraPosition.fromLatLngZoom(latLng, 14f)
            }

            // Uses this function's defaults: 16 padding and always shown as selected.
            cancellationPolicy(policy = dto?.cancellationPolicy)
            VerticalSpace()

            // clickable comes before padding, so the whole padded row takes the tap.
            Row(
                modifier = Modifier.clickable(onClick = onLocationClick).padding(Dimens.paddingMedium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.google_maps), contentDescription = "Google Map")
                SectionTitle(titleRes = R.string.where_you_ll_be, color = AppColors.textPrimary)
            }
            Spacer(modifier = Modifier.height(spacing().large))
            listingMap(
                cameraPositionState = cameraPositionState,
                listingName = dto?.name,
                hostName = dto?.user?.firstName,
                latLng = latLng,
                modifier = Modifier.padding(horizontal = Dimens.paddingMedium)
            )
            Spacer(modifier = Modifier.height(spacing().large))

            SectionTitle(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
                titleRes = R.string.booking_availability,
                color = AppColors.textPrimary
            )
            // Null booked dates become an empty list, which is converted by toBookedDateList
            // before the calendar gets it.
            val bookedDates = dto?.bookedDates ?: emptyList()
            BookingCalendar(bookedDates = toBookedDateList(bookedDates))

            // Both times must be non-null; if only one is set, the title, row and divider are all
            // skipped. These null checks also smart-cast dto for the lines below.
            if (dto?.rules?.checkOut != null && dto.rules.checkIn != null) {
                SectionTitle(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    titleRes = R.string.house_rules,
                    color = AppColors.textPrimary
                )
                // Labels are built by string template, so a checkOut of '11:00' shows as 'Check
                // Out 11:00'.
                HouseRulesRow(
                    checkOut = "Check Out ${dto.rules.checkOut}",
                    checkIn = "Check In ${dto.rules.checkIn}",
                    checkOutIcon = R.drawable.clock,
                    checkInIcon = R.drawable.clock,
                    iconTint = AppColors.textPrimary
                )
                SectionDivider(verticalPadding = 8f)
            }
        }
    }
}

/**
 * Two-column grid of amenity names with an explicit height, because it sits inside a vertically
 * scrolling column, where a lazy grid needs a bounded height.
 */
@Composable
fun amenityIconRow(amenities: List<String>?, modifier: Modifier = Modifier) {
    // 22dp of height per amenity; without a list one row is reserved
    val height = ((amenities?.size ?: 1) * 22).dp

    // The height counts items, not grid rows. Ten amenities in two columns get 220dp, twice the
    // height of the five rows they fill.
    if (!amenities.isNullOrEmpty()) {
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = modifier.height(height)) {
            items(amenities) { amenity ->
                AppKit(text = amenity)
            }
        }
    }
}

/**
 * Shows a divider, the bed, guest, bedroom and bath counts, optional self check-in and
 * free-parking rows, then the description.
 */
@Composable
fun listingDetails(modifier: Modifier = Modifier, dto: ListingsResultDto2?, state: ListingsState) {
    Column(modifier = modifier) {
        VerticalSpace()
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Dimens.paddingMedium),
            color = MaterialTheme.colorScheme.outline
        )
        // Missing counts show as 0, so a listing without details still reads '0 Beds', '0 Guests'
        // and so on.
        val beds = dto?.details?.beds ?: 0
        val guests = dto?.details?.guests ?: 0
        val bedroom = dto?.details?.bedroom ?: 0
        val bath = dto?.details?.bath ?: 0

        ListingFeaturesRow(
            beds = "$beds Beds",
            guests = "$guests Guests",
            bedrooms = "$bedroom Bedrooms",
            baths = "$bath Baths"
        )
        SectionDivider(verticalPadding = 8f)

        val amenities = dto?.amenities ?: emptyList()

        // Only an explicit true shows the row; null or false hides it.
        if (dto?.emergencyBooking?.selfCheckin == true) {
            selfCheckInRow()
        }

        // Each amenity is checked on its own, so two matching entries give two parking rows, each
        // with its own divider.
        amenities.forEach { amenity ->
            val lower = amenity.lowercase(Locale.ROOT)
            // Case-insensitive substring match: 'Free Parking on premises' and 'FreeParking' both
            // match, and the row shows the amenity text as written.
            if (lower.contains("free parking") || lower.contains("freeparking")) {
                selfCheckInRow(icon = R.drawable.car_parking, title = amenity)
                SectionDivider(verticalPadding = 8f)
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = Dimens.paddingMedium, vertical = Dimens.paddingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium)
        ) {
            AppKit(
                text = stringResource(R.string.description),
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            // A null description becomes empty text, but the heading above is still drawn.
            BodyText(text = dto?.description ?: "")
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingDetailsScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onBookingAction: () -> Unit,
    onDatesSelected: (String?, String?) -> Unit,
    onShareClick: (String) -> Unit,
    dto: ListingsResultDto2?,
    listingId: String?,
    state: ListingsState,
    isLoggedIn: Boolean = false,
    isGuest: Boolean = true,
    onMapClick: (String) -> Unit,
    onFilterClick: () -> Unit,
    wishListViewModel: WishListViewModel = viewModel(),
    localDatastoreViewModel: LocalDatastoreViewModel = viewModel(),
    onHostProfileClick: (String?) -> Unit,
    onPhotosClick: (List<String>) -> Unit,
    onShowAllReviews: (List<TravellerReviewsDto>?, Double?, String?) -> Unit,
    onAskForOffer: () -> Unit,
    onLocationClick: () -> Unit,
    userDetails: UserDetails?,
    onLogin: () -> Unit,
    onLoadListing: (String?) -> Unit,
    onLaunchPayStack: (String) -> Unit
) {
    val scrollState = rememberScrollState()
    // Read from the datastore view model on every recomposition. Only its _id is used here, as the
    // user id passed to tracking.
    val userDetailsFromData = localDatastoreViewModel.getUserDetails()
    val userId = userDetailsFromData?._id
    val context = LocalContext.current
    // A new logger is obtained on each recomposition and handed to trackBookStay.
    val wrapperHolder = AppEventsLogger.newLogger(context)

    // Starts from the passed userDetails, but the effect below replaces it with the datastore
    // value. A null here is what makes booking and offers ask for login.
    var userDetailsState by remember { mutableStateOf(userDetails) }
    var showLoginPrompt by remember { mutableStateOf(false) }
    var showAllAmenities by remember { mutableStateOf(false) }
    var showBookingSheet by remember { mutableStateOf(false) }
    // The amenities sheet may rest half open. The booking sheet skips that state and opens fully.
    val amenitiesSheetState = rememberModalBottomSheetState()
    val bookingSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered, so the booking sheet receives the same lambda instance on every recomposition.
    val dismissBookingSheet = remember<() -> Unit> { { showBookingSheet = false } }
    var shareText by remember { mutableStateOf("") }
    // The footer's copy and share actions both use this, so both end in shareLink with the link.
    val onLinkAction: (String) -> Unit = { link -> shareLink(context, link) }

    // Keyed on a constant, so the listing is requested once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(true) {
        onLoadListing(listingId)
    }
    // Runs on first composition and again each time the prompt opens or closes. After the login
    // dialog is dismissed or its login action runs, userDetailsState therefore holds whatever the
    // datastore has at that point.
    LaunchedEffect(showLoginPrompt) {
        userDetailsState = localDatastoreViewModel.getUserDetails()
    }
    // Keyed on the text, so only a changed, non-empty value triggers a share. Reporting the same
    // text twice in a row shares it once.
    LaunchedEffect(shareText) {
        if (shareText.isNotEmpty()) {
            shareLink(context, shareText)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        BackHandler(enabled = false) {
            onBack()
        }

        // The indicator sits in the same Box as the content, so when loading starts with a listing
        // already present it is drawn over the sections.
        val isLoading = state.isLoading
        if (isLoading) {
            LoadingIndicator()
        }

        val listing = state.listingDetails
        // Error and retry appear only after loading ends without a listing id. Retry requests the
        // same listingId again.
        if (!isLoading && listing?._id == null) {
            ErrorState(
                message = "Unable to fetch listing",
                onRetry = { onLoadListing(listingId) },
                buttonTextRes = R.string.retry
            )
        }

        // Content depends on state.listingDetails having an id, while the sections mostly render
        // from dto.
        if (listing?._id != null) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Weights 85 and 25 split the height 85/110 to 25/110, about 77% and 23%. Only the
                // upper part scrolls.
                Column(modifier = Modifier.weight(85f).verticalScroll(scrollState)) {
                    listingHeader(
                        dto = dto,
                        localDatastoreViewModel = localDatastoreViewModel,
                        wishListViewModel = wishListViewModel,
                        onPhotosClick = onPhotosClick,
                        onHostProfileClick = onHostProfileClick,
                        state = state,
                        onBack = onBack
                    )
                    listingDetails(dto = dto, state = state)
                    amenitiesSection(dto = dto, onShowAllAmenities = { showAllAmenities = true })
                    // isLoading can be true again during a reload while a listing is shown. In
                    // that case these two sections drop out until loading ends.
                    if (!isLoading) {
                        locationSection(dto = dto, state = state, onLocationClick = onLocationClick)
                    }
                    if (!isLoading) {
                        reviewsSection(state = state, dto = dto, onShowAllReviews = onShowAllReviews)
                    }
                }

                Column(modifier = Modifier.weight(25f), verticalArrangement = Arrangement.Center) {
                    // A missing price shows as 0.0 per night.
                    val rawPrice = dto?.price?.amount ?: 0.0
                    PriceText(
                        modifier = Modifier.padding(horizontal = spacing().large),
                        price = rawPrice,
                        unit = "Night",
                        fontFamily = FontFamily(Font(R.font.amsi_pro_bold)),
                        fontSize = 18.sp
                    )
                    // Both buttons run trackBookStay first, then branch on userDetailsState. If it
                    // is null, the login prompt opens; otherwise book opens the booking sheet and
                    // offer calls onAskForOffer.
                    BookingActions(
                        onBookClick = {
                            trackBookStay(wrapperHolder, context, dto, userId)
                            if (userDetailsState == null) showLoginPrompt = true else showBookingSheet = true
                        },
                        onAskForOfferClick = {
                            trackBookStay(wrapperHolder, context, dto, userId)
                            if (userDetailsState == null) showLoginPrompt = true else onAskForOffer()
                        }
                    )

                    Box(modifier = Modifier.padding(horizontal = Dimens.paddingMedium)) {
                        // A dto without an id gives a link that ends in 'id=' with nothing after
                        // it.
                        val listingKey = dto?._id ?: ""
                        val shareLink = "https://stays.example/listings/details?id=$listingKey"
                        ShareListingRow(
                            title = stringResource(R.string.lunar),
                            onCopy = onLinkAction,
                            onShare = onLinkAction,
                            padding = Dimens.paddingMedium,
                            link = shareLink,
                            contentType = "property",
                            onShareTextChange = { shareText = it }
                        )
                    }
                }
            }
        }
    }

    // The sheets and dialog sit outside the Box and depend only on their flags, not on whether the
    // listing has loaded.
    if (showBookingSheet) {
        BookingBottomSheet(
            sheetState = bookingSheetState,
            onDismiss = dismissBookingSheet,
            onBookingSuccess = onBookingAction,
            onDatesSelected = onDatesSelected,
            onPaymentComplete = onBookingAction,
            origin = BookingSource.LISTING,
            listing = dto,
            userDetails = userDetailsState,
            onLaunchPayStack = onLaunchPayStack,
            onClose = onBookingAction
        )
    }

    // The sheet appears only when grouped amenities exist. Otherwise the flag stays true but
    // nothing is drawn.
    if (showAllAmenities) {
        if (!dto?.groupedAmenities.isNullOrEmpty()) {
            // The !! requires amenities to be non-null whenever groupedAmenities is non-empty; a
            // null here throws.
            val amenities = dto.amenities!!
            val groups = dto.groupedAmenities.map { with(GroupedAmenitiesDto) { it.toDomain() } }
            AllAmenitiesSheet(
                amenities = amenities,
                onDismiss = { showAllAmenities = false },
                sheetState = amenitiesSheetState,
                groups = groups
            )
        }
    }

    if (showLoginPrompt) {
        // Both paths clear the flag, which re-runs the user-details reload effect keyed on it.
        LoginRequiredDialog(
            onLogin = {
                onLogin()
                showLoginPrompt = false
            },
            onDismiss = { showLoginPrompt = false }
        )
    }
}

/**
 * Photo carousel under an overlaid top bar, followed by the rating summary.
 */
@Composable
fun listingHeader(
    dto: ListingsResultDto2?,
    localDatastoreViewModel: LocalDatastoreViewModel,
    wishListViewModel: WishListViewModel,
    onPhotosClick: (List<String>) -> Unit,
    onHostProfileClick: (String?) -> Unit,
    state: ListingsState,
    onBack: () -> Unit
) {
    val isWishlisted = remember { mutableStateOf(dto?.isWishlisted ?: false) }
    val context = LocalContext.current

    val coverPhoto = dto?.coverPhoto
    // The cover goes first in a new list: cover 'c' with photos [a, b] gives [c, a, b], and
    // dto.photos itself is not changed. With a cover but null photos the result is empty.
    val photos: List<String> = if (!coverPhoto.isNullOrEmpty()) {
        dto.photos?.toMutableList()?.apply {
            add(0, coverPhoto)
        } ?: emptyList()
    } else {
        dto?.photos ?: emptyList()
    }

    Column(modifier = Modifier) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
            // zIndex 10 keeps the bar drawn above the carousel, which comes later in the same Box.
            // The wishlist icon is driven by dto.isWishlisted as passed in.
            ListingTopBar(
                modifier = Modifier.zIndex(10f),
                onBackClick = onBack,
                isWishlisted = dto?.isWishlisted ?: false,
                onShareClick = { shareLink(context, "https://stays.example/listings/details?id=${dto?._id ?: ""}") },
                onWishlistClick = { toggleWishlist(localDatastoreViewModel, dto, wishListViewModel) }
            )
            // Tapping any image passes the whole list, cover first, to onPhotosClick.
            ImageCarousel(images = photos, height = 380, onImageClick = { onPhotosClick(photos) })
        }
        ratingSummary(dto = dto, toHostProfile = onHostProfileClick, state = state)
    }
}

/**
 * Shows the title, rating, review count, location and host avatar, with fixed placeholder values
 * when fields are missing.
 */
@Composable
fun hostInfo(modifier: Modifier = Modifier, dto: ListingsResultDto2?, toHostProfile: (String?) -> Unit) {
    val reviewsCount = dto?.traveller_reviews?.size ?: 0
    // Parts are joined with single spaces: name 'Cabin' and host 'Ann' give 'Cabin Hosted By Ann'.
    // Missing parts take the fixed defaults.
    val title = listOf(dto?.name ?: "Hillside Lodge", "Hosted By", dto?.user?.firstName ?: "Joe").joinToString(" ")

    Row(modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), verticalAlignment = Alignment.Top) {
        Column(modifier = Modifier.weight(1f)) {
            StyledText(text = title, fontSize = 18.sp, maxLines = 2)
            Row(verticalAlignment = Alignment.Top) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StyledText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = roundRating(dto?.rating ?: 4.0).toString(),
                        color = AppColors.textPrimary,
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                    Image(
                        imageVector = Icons.Filled.Star,
                        contentDescription = "rating for ${dto?.name ?: ""}",
                        modifier = Modifier.size(18.dp).padding(start = 4.dp),
                        colorFilter = ColorFilter.tint(AppColors.ratingStar)
                    )
                    // The count and dot appear only when there is at least one review.
                    if (reviewsCount != 0) {
                        Spacer(modifier = Modifier.padding(start = 4.dp))
                        StyledText(
                            modifier = Modifier.padding(top = 4.dp, end = 4.dp),
                            text = "$reviewsCount reviews",
                            color = AppColors.textPrimary,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            textDecoration = TextDecoration.Underline
                        )
                        DotSeparator()
                    }
                }
                Row(verticalAlignment = Alignment.Top) {
                    StyledText(
                        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
                        text = "Located in ${dto?.location?.name ?: "Nairobi"}",
                        color = AppColors.textPrimary,
                        fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        maxLines = 3,
                        textDecoration = TextDecoration.Underline
                    )
                    VerticalDividerLine(height = 24f)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
        // The avatar click passes dto.business, not a user id, to toHostProfile; it is null when
        // the listing has none.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val business = dto?.business
            HostAvatar(
                imageUrl = dto?.user?.profilePictureURL,
                verificationStatus = dto?.user?.verificationStatus,
                size = 24f,
                onClick = { toHostProfile(business) }
            )
        }
    }
}

/**
 * Like hostInfo, but the name goes through capitalizeWords and the review count comes from
 * state.listingDetails rather than from the dto.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ratingSummary(modifier: Modifier = Modifier, dto: ListingsResultDto2?, toHostProfile: (String?) -> Unit, state: ListingsState) {
    val listing = state.listingDetails
    // The count comes from the loaded state listing, so it can differ from the dto's reviews. Zero
    // shows as '(0)'.
    val reviewsSize = listing?.traveller_reviews?.size ?: 0

    Row(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            AppKit(
                text = dto?.name?.let { capitalizeWords(it) } ?: "",
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The rating falls back to 4.0 before rounding when the dto has none.
                AppKit(modifier = Modifier.padding(top = 4.dp), text = roundRating(dto?.rating ?: 4.0).toString())
                Icon(
                    painter = painterResource(R.drawable.star),
                    contentDescription = "rating for ${dto?.name ?: ""}",
                    modifier = Modifier.size(18.dp).padding(start = 4.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(modifier = Modifier.padding(start = 4.dp))
                AppKit(modifier = Modifier.padding(top = 4.dp, end = 4.dp), text = "($reviewsSize)")
                DotSeparator()
                Spacer(modifier = Modifier.width(Dimens.paddingSmall))
                // basicMarquee scrolls the location text sideways when it is wider than the space
                // weight(1f) leaves it.
                AppKit(
                    modifier = Modifier.basicMarquee().weight(1f),
                    text = "Located in ${dto?.location?.name ?: "Nairobi"}"
                )
                VerticalDividerLine(height = 24f)
            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Host data falls back to the loaded listing when the passed one has none
            val profilePictureURL = dto?.user?.profilePictureURL ?: listing?.user?.profilePictureURL
            val verificationStatus = dto?.user?.verificationStatus ?: listing?.user?.verificationStatus
            val business = dto?.business
            HostAvatar(
                imageUrl = profilePictureURL,
                verificationStatus = verificationStatus,
                size = 24f,
                onClick = { toHostProfile(business) }
            )
        }
    }
}

/**
 * The reviews list, count and host verification come from state.listingDetails; the rating and
 * name come from dto.
 */
@Composable
fun reviewsSection(state: ListingsState, dto: ListingsResultDto2?, onShowAllReviews: (List<TravellerReviewsDto>?, Double?, String?) -> Unit) {
    val reviewsSize = state.listingDetails?.traveller_reviews?.size ?: 0
    reviewsContent(
        list = state.listingDetails?.traveller_reviews,
        reviewsSize = reviewsSize,
        rating = roundRating(dto?.rating),
        verificationStatus = state.listingDetails?.user?.verificationStatus,
        name = dto?.name ?: "",
        onShowAllReviews = onShowAllReviews
    )
}

/**
 * Same content fed only from dto. Its callback does nothing, so the show-all button has no effect
 * here.
 */
@Composable
fun defaultReviewsSection(dto: ListingsResultDto2?) {
    val reviewCount = dto?.traveller_reviews?.size ?: 0
    reviewsContent(
        list = dto?.traveller_reviews,
        reviewsSize = reviewCount,
        rating = roundRating(dto?.rating),
        verificationStatus = dto?.user?.verificationStatus,
        name = dto?.name ?: "",
        onShowAllReviews = { _, _, _ -> }
    )
}

/**
 * Renders nothing when list is null or empty. Otherwise it shows a rating header, a horizontal row
 * of review cards and a show-all button.
 */
@Composable
fun reviewsContent(
    list: List<TravellerReviewsDto>?,
    reviewsSize: Int?,
    rating: Double?,
    verificationStatus: String?,
    modifier: Modifier = Modifier,
    name: String?,
    onShowAllReviews: (List<TravellerReviewsDto>?, Double?, String?) -> Unit
) {
    if (!list.isNullOrEmpty()) {
        Row(modifier = modifier.padding(start = 16.dp, top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // rating!! requires a non-null rating whenever reviews exist. roundRating is applied
            // again to a value the callers have already rounded.
            StyledText(
                modifier = Modifier.padding(top = 0.dp),
                text = roundRating(rating!!).toString(),
                color = AppColors.textPrimary,
                fontSize = 18.sp
            )
            Image(
                imageVector = Icons.Filled.Star,
                contentDescription = "rating for ",
                modifier = Modifier.size(18.dp).padding(start = 4.dp),
                colorFilter = ColorFilter.tint(AppColors.ratingStar)
            )
            Spacer(modifier = Modifier.padding(start = 8.dp))
            // A null count still shows the dot and falls back to '5 reviews'; only an explicit 0
            // hides them.
            if (reviewsSize == null || reviewsSize != 0) {
                DotSeparator()
                StyledText(
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 4.dp),
                    text = "${reviewsSize ?: 5} reviews",
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
        }
        LazyRow {
            // Cards are keyed by position, and each gets the same host verification status.
            items(list) { review ->
                ReviewCard(review = review, verificationStatus = verificationStatus)
            }
        }
        Spacer(modifier = Modifier.padding(top = 8.dp))
        // Passes the same list, rating and name back to the caller for the full reviews view.
        BorderedButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Show all $reviewsSize reviews",
            textColor = AppColors.buttonContent,
            backgroundColor = AppColors.buttonBackground,
            borderColor = AppColors.buttonContent,
            cornerRadius = 8f,
            borderWidth = 1.5f,
            onClick = { onShowAllReviews(list, rating, name) }
        )
    }
}

/**
 * One icon-and-label row, by default for self check-in. listingDetails reuses it for free parking
 * with another icon and the amenity text.
 */
@Composable
fun selfCheckInRow(modifier: Modifier = Modifier, title: String = "Self Check-in", icon: Int = R.drawable.ic_self_check_in) {
    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The caller's modifier is applied to the Row, this image and the spacer alike, so it
        // takes effect three times.
        Image(
            painter = painterResource(icon),
            contentDescription = "self check in",
            modifier = modifier.padding(6.dp),
            colorFilter = ColorFilter.tint(AppColors.textPrimary)
        )
        Spacer(modifier = modifier.padding(start = 8.dp))
        AppKit(text = title)
    }
}

/**
 * Sends the "BOOK_STAY" event through the app-events logger, then records two tracker events. Both events
 * are recorded for both the book and offer buttons.
 */
fun trackBookStay(wrapperHolder: AppEventsLogger, context: Context, dto: ListingsResultDto2?, userId: String?) {
    // The app-events logger gets the fixed event name with no parameters.
    wrapperHolder.logEvent("BOOK_STAY")
    val jsonObject = JSONObject()
    jsonObject.put("UserId", userId)
    jsonObject.put("ListingId", dto?._id)
    // A toast is shown on every call, between the logger event and the tracker events.
    showToast(context, "Android View Listing details")
    // With the safe call, nothing is tracked when analyticsTracker returns null. The lookup runs
    // separately for each of the two events.
    analyticsTracker(context)?.track("Android Ask For Offer")
    analyticsTracker(context)?.track("Android Add To Cart")
}
