/*
 * Renders the detail page for one special offer in Jetpack Compose. SpecialOfferContent picks
 * between placeholders, an error message and the full page from a SpecialOfferState. It also reads
 * review counts, booked dates and host data from a separate ListingsState, and hides those parts
 * while that state is loading. The page is a scrolling body above a fixed footer with the price,
 * the reserve and contact buttons and a share bar; OfferDetailsSection draws the gallery, title,
 * rating and room counts at the top. Two flags remembered in SpecialOfferContent open the
 * amenities sheet and the booking dialog, and a check on stored user details decides whether
 * reserve and contact navigate or open the dialog.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Builds the whole offer page. The view models default to Hilt-provided instances, navigator is
 * passed down to the top bar in OfferDetailsSection, and navigator2 and navigator3 run only when
 * user details are present.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecialOfferContent(
    modifier: Modifier = Modifier,
    navigator : (() -> Unit)?,
    viewModel : SpecialOffersClickLambda?,
    navigator2: (() -> Unit)?,
    navigator3: NavigationActionLambda3?,
    specialOfferState : SpecialOfferState,
    listingsModel : GetListingsViewModel = hiltViewModel(),
    selection: ImagesNavigationHandler?, profileHandler: ProfileNavigationHandler?,state : ListingsState,
    wishListViewModel: WishListViewModel = hiltViewModel(), datastoreViewModel : LocalDatastoreViewModel = hiltViewModel(),
    specialOffersViewModel : GetSpecialOffersViewModel = hiltViewModel(),
    navigator4: NavigationActionLambda3?,details : UserDetails?, imagesHandler : ImagesNavigationHandler?
) {
    val scrollState = rememberScrollState()
    val specialOffer  = specialOfferState.specialOfferDetails
    // Missing coordinates fall back to 0.0, so an offer with no location centres the map at
    // latitude 0, longitude 0 instead of failing.
    val latitude = specialOffer?.hotel?.location?.lat ?: 0.0
    val longitude = specialOffer?.hotel?.location?.lng ?: 0.0
    val hotelLocation = LatLng(latitude, longitude)
    // The initializer runs only on first composition, so the effect below moves the camera when
    // the offer's coordinates change later.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(hotelLocation, 15f)
    }
    // LatLng compares by its coordinates, so a recomposition that yields the same latitude and
    // longitude does not restart this effect.
    LaunchedEffect(hotelLocation) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(hotelLocation, 15f)
    }
    // Null when the listing details or their reviews are missing. The same value feeds the review
    // count passed to ReviewsSection.
    val listingsCount = state.listingDetails?.traveller_reviews?.size
    val context = LocalContext.current
    ContextHelper(context, null)
    val localContext = LocalContext.current
    // Both flags are declared outside the Box, so the sheets at the end of this function can show
    // over the placeholder, error or content branch alike.
    val showBookingsSheet = remember { mutableStateOf(false) }
    val showAmenitiesSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    // Works as a one-shot message slot: a non-empty value raises a toast in the effect below,
    // which then clears it.
    val errorMessage = remember { mutableStateOf("") }
    val showToast: (String) -> Unit = { message ->
        Toast.makeText(localContext, message, Toast.LENGTH_SHORT).show()
    }
    val setAmenitiesSheetVisible: (Boolean) -> Unit = remember { { visible -> showAmenitiesSheet.value = visible } }
    // Starts from the details parameter. The effect below replaces it with the datastore value on
    // first composition, so the parameter matters only until that effect runs.
    val userDetails = remember { mutableStateOf(details) }
    // Runs on first composition and again whenever the booking dialog closes, because the key
    // flips back to false. It reloads userDetails from the datastore view model, so the reserve
    // and contact callbacks see any details stored while the dialog was open.
    LaunchedEffect(showBookingsSheet.value) {
        if (!showBookingsSheet.value) {
            userDetails.value = datastoreViewModel.userDetails
        }
    }
    // Clearing the text after the toast resets the key, so the same message can fire again.
    // Example: "Copied" shows a toast and becomes "". A later "Copied" changes the key again and
    // shows a second toast.
    LaunchedEffect(errorMessage.value) {
        if (errorMessage.value.isNotEmpty()) {
            Toast.makeText(localContext, errorMessage.value, Toast.LENGTH_SHORT).show()
            errorMessage.value = ""
        }
    }
    Box {
        val isLoading = specialOfferState.isLoading
        // While loading, only the placeholders are drawn; the error and content branches below
        // both require loading to be finished.
        if (isLoading){
            ListPlaceholders()
        }
        if (!isLoading) {
            // The error and content branches do not exclude each other. If the state carries both
            // a message and details, both are drawn stacked inside the same Box.
            specialOfferState.errorMessage?.let { message ->
                Error(errorMessage = message, onRetry = {}, showRetryButton = false)
            }
        }

        // Content appears only after loading ends and details exist; every section below reads
        // from specialOffer.
        if (!isLoading && specialOfferState.specialOfferDetails != null){
            Column(modifier = Modifier.fillMaxSize()) {
                // The weights split the height between the scrolling body and the footer as 85 to
                // 30. Out of a total of 115, the body gets about 74% and the footer about 26%.
                Column(
                    modifier = Modifier
                        .weight(85f)
                        .padding(bottom = 8.dp)
                        .verticalScroll(scrollState)
                ) {
                    // Falls back to an empty id when no user is stored; this value goes to the
                    // wishlist call in the header.
                    val userId = datastoreViewModel.userDetails?._id ?: ""
                    OfferDetailsSection(dto = specialOffer, userId = userId,
                        wishListViewModel = wishListViewModel, selection = selection, profileHandler = profileHandler, state = state, navigator = navigator)
                    ItemGap()
                    val amenities = specialOffer.hotel?.amenities ?: emptyList()
                    // These highlights wait for the listing state to finish loading, even though
                    // they read only offer data.
                    if (!state.isLoading) {
                        // Comparing with true makes a null self check-in flag count as false, so
                        // an offer with no emergency booking data still shows the default
                        // highlight.
                        val hasSelfCheckin = specialOffer.hotel?.emergencyBooking?.selfCheckin == true
                        if (!hasSelfCheckin) {
                            AmenityHighlight()
                        }
                        // A case-insensitive substring match, so "Free parking on site" hits the
                        // first branch and "freeparking" the second. Each matching entry gets its
                        // own row, so two parking amenities produce two highlights.
                        for (index in amenities.indices) {
                            if (amenities[index].lowercase().contains("Free Parking".lowercase())) {
                                AmenityHighlight(icon = R.drawable.icon_parking, text = amenities[index])
                                SpacerBox(height = 8.dp)
                            } else if (amenities[index].lowercase().contains("FreeParking".lowercase())) {
                                AmenityHighlight(icon = R.drawable.icon_parking, text = amenities[index])
                                SpacerBox(height = 8.dp)
                            }
                        }
                    }
                    SectionGap()
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                        color = MaterialTheme.colorScheme.outline
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingMedium),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
                    ) {
                        BodyText(
                            text = stringResource(R.string.description),
                            style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                        )
                        ExpandableText(text = specialOffer.description ?: "")
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingMedium),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
                    ) {
                        BodyText(
                            text = stringResource(R.string.amenities),
                            style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                        )
                        // Amenities of the first ten groups
                        val amenityItems = specialOffer.hotel?.groupedAmenities?.take(10)
                            ?.flatMap { it.amenities ?: emptyList() } ?: emptyList()
                        // Receives the modifier parameter of SpecialOfferContent, not a fresh
                        // Modifier.
                        PaginatedChipGridWithTabs(amenityItems, modifier)
                        // The button appears only when the flat amenities list has more than ten
                        // entries, but its label counts the flattened first ten groups. For
                        // example, 12 flat amenities and groups holding 9 in total give "Show all
                        // 9 Amenities".
                        if (!specialOffer.hotel?.amenities.isNullOrEmpty()) {
                            val amenityCount = specialOffer.hotel.amenities.size
                            if (amenityCount > 10) {
                                val allAmenities = specialOffer.hotel.groupedAmenities?.take(10)
                                    ?.flatMap { it.amenities ?: emptyList() } ?: emptyList()
                                // Opens the amenities sheet. The sheet block at the end of the
                                // function still draws only when grouped amenities exist.
                                val onShowAllAmenities: () -> Unit = remember(specialOffer) {
                                    { setAmenitiesSheetVisible(specialOffer != null) }
                                }
                                OutlinedActionButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = "Show all ${allAmenities.size} Amenities",
                                    onClick = onShowAllAmenities,
                                    textColor = MaterialTheme.colorScheme.inversePrimary,
                                    borderColor = MaterialTheme.colorScheme.inversePrimary,
                                    cornerRadius = Dimens.buttonCornerRadius
                                )
                            }
                        }
                    }
                    // The padding here is a fixed 16.dp rather than a Dimens value.
                    CancellationPolicySection(
                        cancellationPolicy = specialOffer.hotel?.cancellationPolicy,
                        horizontalPadding = 16.dp
                    )
                    SectionGap()
                    Row(
                        modifier = Modifier.padding(Dimens.spacingMedium),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(R.drawable.google_maps), contentDescription = "Google Map")
                        SectionTitle(titleRes = R.string.where_you_ll_be, color = TitleTextColor)
                    }
                    Spacer(Modifier.height(appDimensions().contentPadding))
                    // Uses the same camera state that the location effect above moves, so the map
                    // follows coordinate changes.
                    OfferLocationMap(
                        cameraPositionState = cameraPositionState,
                        title = specialOffer.title,
                        hostName = specialOffer.user?.firstName,
                        location = hotelLocation,
                        modifier = Modifier.padding(horizontal = Dimens.spacingMedium)
                    )
                    Spacer(Modifier.height(appDimensions().contentPadding))
                    // The calendar waits for the listing state. When the listing has no booked
                    // dates, mapBookedDates receives an empty list.
                    if (!state.isLoading) {
                        SectionTitle(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                            titleRes = R.string.booking_availability,
                            color = TitleTextColor
                        )
                        BookingCalendar(mapBookedDates(state.listingDetails?.bookedDates ?: emptyList()))
                    }
                    SectionTitle(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        titleRes = R.string.house_rules,
                        color = TitleTextColor
                    )
                    // A missing rule is shown as empty text, so the row reads "Check Out ".
                    val checkOut = specialOffer.hotel?.rules?.checkOut ?: ""
                    val checkIn = specialOffer.hotel?.rules?.checkIn ?: ""
                    HouseRulesRow(
                        checkOutText = "Check Out $checkOut",
                        checkInText = "Check In $checkIn",
                        checkOutIcon = R.drawable.clock,
                        checkInIcon = R.drawable.clock,
                        color = TitleTextColor
                    )
                    // Reviews, their count, verification status and host name come from the
                    // listing state, while the rating comes from the offer's hotel.
                    if (!state.isLoading) {
                        ReviewsSection(
                            reviews = state.listingDetails?.traveller_reviews,
                            reviewCount = listingsCount,
                            rating = roundRating(specialOffer.hotel?.rating),
                            verificationStatus = state.listingDetails?.user?.verificationStatus,
                            hostName = state.listingDetails?.name ?: "",
                            imagesHandler = imagesHandler
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(30f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Converted to a Double for TotalPrice; price and its amount are read without
                    // a null check.
                    val totalPrice = specialOffer.price.amount.toDouble()
                    TotalPrice(
                        modifier = Modifier.padding(horizontal = appDimensions().contentPadding),
                        price = totalPrice,
                        label = "Total",
                        fontFamily = FontFamily(Font(R.font.amsi_pro_bold)),
                        fontSize = 18.sp
                    )
                    // Guests that are not signed in get the booking prompt instead
                    val onReserveClick: () -> Unit = remember(navigator2) {
                        {
                            // userDetails is read when the button is clicked, not when the lambda
                            // is built, because the lambda captures the state object. Remembering
                            // it keyed on navigator2 alone therefore still sees later user
                            // changes.
                            if (userDetails.value == null) {
                                showBookingsSheet.value = true
                            } else {
                                navigator2?.invoke()
                            }
                        }
                    }
                    // Uses the same signed-in check as reserve, so both buttons share the single
                    // booking dialog flag.
                    val onContactClick: () -> Unit = remember(navigator3) {
                        {
                            if (userDetails.value == null) {
                                showBookingsSheet.value = true
                            } else {
                                navigator3?.invoke()
                            }
                        }
                    }
                    // Reserve and contact are wired through the remembered lambdas above, so their
                    // identity changes only when navigator2 or navigator3 changes.
                    OfferActionButtons(onReserveClick = onReserveClick, onContactClick = onContactClick)
                    SpacerBox(width = appDimensions().itemSpacing)
                    SectionGap()
                    Box(modifier = Modifier.padding(horizontal = Dimens.spacingMedium)) {
                        // The share link is a fixed offer-details address with the offer id
                        // appended as-is to the query.
                        val offerLink = "https://travel.example/offers/details?id=" + specialOffer._id
                        // Share bar messages are routed through errorMessage and the one-shot
                        // toast effect, while copy and share events call showToast directly.
                        val onShareMessage: (String) -> Unit = remember { { message -> errorMessage.value = message } }
                        ShareOfferBar(
                            name = "Daisy",
                            onCopy = showToast,
                            onShare = showToast,
                            padding = Dimens.spacingMedium,
                            link = offerLink,
                            source = "special offer",
                            onMessage = onShareMessage
                        )
                    }
                    SectionGap()
                }
            }
        }
    }

    if (showAmenitiesSheet.value) {
        if (!specialOffer?.hotel?.groupedAmenities.isNullOrEmpty()) {
            val onDismiss: () -> Unit = remember { { showAmenitiesSheet.value = false } }
            AmenitiesBottomSheet(
                selectedAmenities = emptyList(),
                onDismiss = onDismiss,
                sheetState = sheetState,
                groupedAmenities = specialOffer.hotel.groupedAmenities.map { GroupedAmenitiesDto.toDomain(it) }
            )
        }
    }
    // Dismissing resets the flag, which also restarts the effect that reloads userDetails.
    if (showBookingsSheet.value) {
        val onDismiss: () -> Unit = remember { { showBookingsSheet.value = false } }
        BookingDialog(onDismiss = onDismiss, onConfirm = {})
    }
}
/**
 * Draws the header of the offer: photo pager with the top bar over it, title, rating, review
 * count, location, host avatar, room counts and validity dates. Every field tolerates a null dto.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OfferDetailsSection(modifier: Modifier = Modifier, dto: SpecialOffersResultDto?, userId : String?, wishListViewModel: WishListViewModel, selection: ImagesNavigationHandler?, profileHandler: ProfileNavigationHandler?, state : ListingsState, navigator: (() -> Unit)?){
    val wishListedState = remember { mutableStateOf(dto?.isWishlisted ?: false, structuralEqualityPolicy()) }
    val listingsCount = state.listingDetails?.traveller_reviews?.size
    val endDate =  dto?.endDate
    val startDate = dto?.startDate
    val context = LocalContext.current
    val coverPhoto = dto?.hotel?.coverPhoto
    // The cover photo goes in front of the hotel photos
    val parsedOfferImages: List<String> = if (!coverPhoto.isNullOrEmpty()) {
        dto.hotel.photos?.toMutableList()?.apply {
            add(0, coverPhoto)
        } ?: emptyList()
    } else {
        dto?.hotel?.photos ?: emptyList()
    }
    Column(modifier = modifier) {
        Box(contentAlignment = Alignment.TopCenter) {
            // The zIndex of 10 draws the top bar above the pager that shares this Box.
            OfferTopBar(
                modifier = Modifier.zIndex(10f),
                navigator = navigator,
                isWishlisted = dto?.isWishlisted ?: false,
                onShareClick = {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, dto?.title ?: "")
                    }
                    context.startActivity(Intent.createChooser(shareIntent, null))
                },
                onWishlistClick = { wishListViewModel.addToWishList(dto?._id ?: "", userId) }
            )
            // A click on any image hands the whole list, cover included, to the selection handler.
            ImagePager(
                images = parsedOfferImages,
                height = 380,
                onImageClick = { selection?.invoke(parsedOfferImages) }
            )
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The negative offset shifts the title 10.dp to the left of the row's start
                // padding.
                BodyText(
                    modifier = Modifier.offset(x = (-10).dp),
                    text = dto?.title ?: "",
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                )
                Row(verticalAlignment = Alignment.CenterVertically){
                    BodyText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = roundRating(dto?.hotel?.rating ?: 4.0).toString()
                    )
                    Icon(
                        painter = painterResource(R.drawable.star),
                        contentDescription = "rating for " + (dto?.title ?: ""),
                        modifier = Modifier.size(18.dp).padding(start = 4.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    // The count in brackets is shown only when reviews exist and there is at least
                    // one; null and zero both hide it.
                    if (listingsCount != null && listingsCount != 0) {
                        Spacer(Modifier.padding(start = 4.dp))
                        BodyText(modifier = Modifier.padding(top = 4.dp, end = 4.dp), text = "($listingsCount)")
                    }
                    Spacer(Modifier.width(Dimens.spacingSmall))
                    DotSeparator()
                    Spacer(Modifier.width(Dimens.spacingSmall))
                    // The marquee scrolls location names too long for the width that the weight
                    // leaves.
                    BodyText(
                        modifier = Modifier.basicMarquee().weight(1f),
                        text = "Located in ${dto?.hotel?.location?.name ?: "" }"
                    )
                    EndSpacer(size = 24.dp)
                }
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Keyed on the handler and the dto, so the avatar gets a new callback only when
                // either one changes.
                val onProfileClick: () -> Unit = remember(profileHandler, dto) { { profileHandler?.invoke(dto) } }
                HostAvatar(
                    profilePictureURL = dto?.user?.profilePictureURL,
                    verificationStatus = dto?.user?.verificationStatus,
                    size = 24.dp,
                    onClick = onProfileClick
                )
            }
        }
        SectionGap()
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
            color = MaterialTheme.colorScheme.outline
        )
        // Missing counts print as 0, for example "0 Beds".
        RoomDetailsRow(
            beds = "${dto?.hotel?.details?.beds ?: 0} Beds",
            guests = "${dto?.hotel?.details?.guests ?: 0} Guests",
            bedrooms = "${dto?.hotel?.details?.bedroom ?: 0} Bedrooms",
            baths = "${dto?.hotel?.details?.bath ?: 0} Baths"
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
            color = MaterialTheme.colorScheme.outline
        )
        ItemGap()
        // Built by string concatenation, so a missing date prints as "null". For example, with no
        // dates the text reads "Offer valid from null To null".
        BodyText(modifier = Modifier.padding(Dimens.spacingMedium), text = "Offer valid from " + startDate + " To " + endDate)
        ItemGap()
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
            color = MaterialTheme.colorScheme.outline
        )
    }
}
