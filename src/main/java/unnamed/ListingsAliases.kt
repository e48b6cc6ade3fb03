package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

/** The listings view model's members under the names its screens' handlers call them. */
fun GetListingsViewModel.setListingId(id: String) = setSelectedListingId(id)
fun GetListingsViewModel.loadListingDetails(listingId: String, query: String?) = getListingDetails(listingId, query)

// The special offer's details screen (SpecialOfferScreen.kt's SpecialOfferContent) calls the stay details
// screen's pieces (ListingDetailsPieces.kt, ListingDetailsSections.kt) under its own names: each is joined
// here to that piece, with the special offer's parameter names.

/** The loading placeholder: the stay's loading indicator. */
@androidx.compose.runtime.Composable
fun ListPlaceholders() = LoadingIndicator()

/** The offer's error: its message, with the stay's try-again button when [showRetryButton]. */
@androidx.compose.runtime.Composable
fun Error(errorMessage: String, onRetry: () -> Unit, showRetryButton: Boolean) =
    if (showRetryButton) ErrorState(errorMessage, onRetry, com.app.tripitacaandroidapplication.R.string.retry) else StyledText(text = errorMessage)

/** The gap between two items: the kit's item spacer. */
@androidx.compose.runtime.Composable
fun ItemGap() = ItemSpacer()

/** A highlight of the stay (self check-in, free parking): the stay's self check-in row. */
@androidx.compose.runtime.Composable
fun AmenityHighlight(icon: Int = com.app.tripitacaandroidapplication.R.drawable.ic_self_check_in, text: String = "Self Check-in") =
    selfCheckInRow(title = text, icon = icon)

/** A blank of [height] by [width]. */
@androidx.compose.runtime.Composable
fun SpacerBox(height: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f), width: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f)) =
    Spacer(Modifier.size(width, height))

/** A square blank of [size] at a row's end. */
@androidx.compose.runtime.Composable
fun EndSpacer(size: androidx.compose.ui.unit.Dp) = SpacerBox(height = size, width = size)

/** The description: the stay's description text. */
@androidx.compose.runtime.Composable
fun ExpandableText(text: String) = BodyText(text = text)

/** The amenities shown inline: the stay's amenity row. */
@androidx.compose.runtime.Composable
fun PaginatedChipGridWithTabs(amenities: List<String>, modifier: Modifier) = amenityIconRow(amenities, modifier)

/** The cancellation policy: the stay's. */
@androidx.compose.runtime.Composable
fun CancellationPolicySection(cancellationPolicy: String?, horizontalPadding: androidx.compose.ui.unit.Dp) =
    cancellationPolicy(policy = cancellationPolicy, contentPadding = horizontalPadding.value)

/** The titles' colour: the theme's primary text colour. */
val TitleTextColor: androidx.compose.ui.graphics.Color
    @androidx.compose.runtime.Composable get() = AppColors.textPrimary

/** Where the offer is: the stay's map. */
@androidx.compose.runtime.Composable
fun OfferLocationMap(
    cameraPositionState: com.google.maps.android.compose.CameraPositionState, title: String?, hostName: String?,
    location: com.google.android.gms.maps.model.LatLng, modifier: Modifier,
) = listingMap(cameraPositionState, title, hostName, location, modifier)

/** The booked dates for the calendar: the stay's list. */
fun mapBookedDates(bookedDates: List<String>): List<String> = toBookedDateList(bookedDates)

/** Check-out and check-in: the stay's house rules row. */
@androidx.compose.runtime.Composable
fun HouseRulesRow(
    checkOutText: String, checkInText: String, checkOutIcon: Int, checkInIcon: Int, color: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
) = HouseRulesRow(checkOut = checkOutText, checkIn = checkInText, checkOutIcon = checkOutIcon, checkInIcon = checkInIcon, iconTint = color)

/** The reviews: the stay's reviews content. */
@androidx.compose.runtime.Composable
fun ReviewsSection(
    reviews: List<com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto>?, reviewCount: Int?,
    rating: Double?, verificationStatus: String?, hostName: String, imagesHandler: ImagesNavigationHandler?,
) = reviewsContent(list = reviews, reviewsSize = reviewCount, rating = rating, verificationStatus = verificationStatus, name = hostName, onShowAllReviews = { _, _, _ -> })

/** The offer's total, after its [label]. */
@androidx.compose.runtime.Composable
fun TotalPrice(
    modifier: Modifier, price: Double, label: String, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    fontSize: androidx.compose.ui.unit.TextUnit,
) = StyledText(text = "$label KES ${formatAmount(price)}", modifier = modifier, color = AppColors.textPrimary, fontFamily = fontFamily, fontSize = fontSize)

/** Reserving the offer, or contacting its host. */
@androidx.compose.runtime.Composable
fun OfferActionButtons(onReserveClick: () -> Unit, onContactClick: () -> Unit) =
    Column(Modifier.padding(Dimens.paddingMedium)) {
        AppButton(onClick = onReserveClick, text = "Reserve")
        OutlinedActionButton(
            text = androidx.compose.ui.res.stringResource(com.app.tripitacaandroidapplication.R.string.contact_host),
            textColor = AppColors.primary, borderColor = AppColors.primary, onClick = onContactClick,
        )
    }

/** The offer's link, to copy or share: the stay's share row. */
@androidx.compose.runtime.Composable
fun ShareOfferBar(
    name: String, onCopy: (String) -> Unit, onShare: (String) -> Unit, padding: androidx.compose.ui.unit.Dp, link: String,
    source: String, onMessage: (String) -> Unit,
) = ShareListingRow(name, onCopy, onShare, padding, link, source, onMessage)

/** Every amenity: the stay's amenities sheet. */
@androidx.compose.runtime.Composable
fun AmenitiesBottomSheet(
    selectedAmenities: List<String>, onDismiss: () -> Unit, sheetState: androidx.compose.material3.SheetState,
    groupedAmenities: List<com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities>,
) = AllAmenitiesSheet(selectedAmenities, onDismiss, sheetState, groupedAmenities)

/** Booking asks a guest to log in first: the stay's log-in prompt. */
@androidx.compose.runtime.Composable
fun BookingDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) = LoginRequiredDialog(onLogin = onConfirm, onDismiss = onDismiss)

/** Back, share and wish list over the pictures: the stay's top bar. */
@androidx.compose.runtime.Composable
fun OfferTopBar(
    modifier: Modifier, navigator: (() -> Unit)?, isWishlisted: Boolean, onShareClick: () -> Unit,
    onWishlistClick: () -> Unit,
) = ListingTopBar(modifier, { navigator?.invoke() }, isWishlisted, onShareClick, onWishlistClick)

/** The pictures: the stay's carousel. */
@androidx.compose.runtime.Composable
fun ImagePager(images: List<String>, height: Int, onImageClick: () -> Unit) = ImageCarousel(images, height, onImageClick)

/** The host's picture: the stay's host avatar. */
@androidx.compose.runtime.Composable
fun HostAvatar(profilePictureURL: String?, verificationStatus: String?, size: androidx.compose.ui.unit.Dp, onClick: () -> Unit) =
    HostAvatar(imageUrl = profilePictureURL, verificationStatus = verificationStatus, size = size.value, onClick = onClick)

/** Beds, guests, bedrooms and baths: the stay's features row. */
@androidx.compose.runtime.Composable
fun RoomDetailsRow(beds: String, guests: String, bedrooms: String, baths: String) = ListingFeaturesRow(beds, guests, bedrooms, baths)

/** The app-events logger the offer screen opens: the stay's (AppEventsLogger.newLogger). */
fun ContextHelper(context: android.content.Context, applicationId: String?) = AppEventsLogger.newLogger(context)

/** The host of the offer opened (OfferDetailsSection's avatar): the profile handler with the offer's host. */
operator fun ProfileNavigationHandler.invoke(offer: com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto?) =
    invoke(offer?.user?._id.orEmpty(), "Host")

/** The grouped amenities' domain form, called on the companion. */
fun com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto.Companion.toDomain(
    dto: com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto,
) = with(com.app.tripitacaandroidapplication.network.data.remote.dto.listings.GroupedAmenitiesDto) { dto.toDomain() }

/** Wish-lists the special offer [id] for the user [userId] (the offer's top bar), as the stay's toggle does for a stay. */
fun com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel.addToWishList(id: String, userId: String?) =
    loadWishList(com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse(type = "SPECIAL_OFFER", user = userId.orEmpty(), specialOffer = id, inventoryID = id))
