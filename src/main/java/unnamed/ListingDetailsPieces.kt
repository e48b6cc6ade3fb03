/*
 * Compose pieces of the stay details screen: outlined and bordered buttons, dividers, fact rows,
 * price text, share and error rows, a login dialog, the top bar, an image carousel, a host avatar,
 * review cards, and the amenities and booking bottom sheets. Callers pass values and callbacks in,
 * and the pieces report taps back through those callbacks. Only ListingTopBar and
 * BookingBottomSheet keep local state: a wish-list flag in the first, and the typed dates in the
 * second. Text, buttons, spacing and colours come from the shared StyledText, AppButton, Dimens
 * and AppColors. toggleWishlist is the one plain function here, and it sends a wish-list request
 * through the view models it is given.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tripitacaandroidapplication.common.models.ListingItemInfo
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.TravellerReviewsDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.GroupedAmenities
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

// The stay details screen's pieces (ListingDetailsSections.kt's ListingDetailsScreen and its
// sections), which the first commit calls and holds no body for: each is written from what its
// callers pass, in its plainest working form.

/** The cancellation policies a stay names: 0 the default, 1 moderate, 2 strict, 3 "constant". */
object CancellationPolicies {
    /**
     * The list's order carries meaning: a policy's number is its index, so "Flexible" is 0 and
     * "Constant" is 3, and reordering the entries changes which policy each number names.
     */
    val items: List<ListingItemInfo> = listOf(
        ListingItemInfo(option = "Flexible"),
        ListingItemInfo(option = "Moderate"),
        ListingItemInfo(option = "Strict"),
        ListingItemInfo(option = "Constant"),
    )
}

/** Where a booking is made from. */
enum class BookingSource { LISTING, DAY_TRIP, PACKAGE }

/** The booked dates as the calendar shows them: blanks dropped, each date once, in order. */
fun toBookedDateList(bookedDates: List<String>): List<String> =
    bookedDates.filter { it.isNotBlank() }.distinct().sorted()

/** The stay's booked dates, as text. */
@Composable
fun BookingCalendar(bookedDates: List<String>, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = Dimens.paddingMedium, vertical = Dimens.small)) {
        // An empty list shows a fixed message instead of an empty "Booked: " line.
        if (bookedDates.isEmpty()) {
            StyledText(text = "No booked dates", color = AppColors.textPrimary)
        } else {
            // The dates are joined with ", " in the order the caller gives; callers can pass
            // toBookedDateList's result to have them filtered, de-duplicated and sorted first.
            StyledText(text = "Booked: " + bookedDates.joinToString(", "), color = AppColors.textPrimary)
        }
    }
}

/** A button drawn as its outline: its label in [textColor], its border in [borderColor]. */
@Composable
fun OutlinedActionButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    borderColor: Color,
    height: Dp = Dimens.buttonHeight,
    cornerRadius: Dp = Dimens.buttonCornerRadius,
    onClick: () -> Unit,
) = AppButton(
    onClick = onClick, modifier = modifier, text = text, containerColor = Color.Transparent, textColor = textColor,
    borderColor = borderColor, elevation = 0.dp, cornerRadius = cornerRadius, height = height,
)

/** A button with a border of [borderWidth] dp in [borderColor] on [backgroundColor]. */
@Composable
fun BorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    cornerRadius: Float,
    borderWidth: Float,
    onClick: () -> Unit,
) {
    // The horizontal padding is added after the caller's modifier, and the Float corner radius and
    // border width are turned into dp here.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(horizontal = Dimens.paddingMedium),
        shape = RoundedCornerShape(cornerRadius.dp),
        border = BorderStroke(borderWidth.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor, contentColor = textColor),
    ) {
        Text(text)
    }
}

/** A divider between sections, [verticalPadding] dp above and below. */
@Composable
fun SectionDivider(verticalPadding: Float = 0f, modifier: Modifier = Modifier) {
    // The horizontal inset is fixed and only the vertical one comes from verticalPadding, which
    // defaults to 0, so by default the divider adds no space above or below.
    HorizontalDivider(
        modifier.padding(horizontal = Dimens.paddingMedium, vertical = verticalPadding.dp),
        color = AppColors.divider,
    )
}

/** A vertical line [height] dp tall. */
@Composable
fun VerticalDividerLine(height: Float, modifier: Modifier = Modifier) {
    // A 1 dp wide box filled with the divider colour, inset 4 dp on each side, serves as the line.
    Box(modifier.padding(horizontal = 4.dp).width(1.dp).height(height.dp).background(AppColors.divider))
}

/** The dot between two facts in a row. */
@Composable
fun DotSeparator(modifier: Modifier = Modifier) {
    // Clipping a 4 dp box to a circle before filling it gives a round dot instead of a square.
    Box(modifier.padding(horizontal = 4.dp).size(4.dp).clip(CircleShape).background(AppColors.textPrimary))
}

/** Check-out and check-in times, each after its icon. */
@Composable
fun HouseRulesRow(checkOut: String, checkIn: String, checkOutIcon: Int, checkInIcon: Int, iconTint: Color) {
    Row(
        Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Pairing each icon with its text keeps them together, and check-out comes first, so it
        // sits at the left of the SpaceBetween row.
        listOf(checkOutIcon to checkOut, checkInIcon to checkIn).forEach { (icon, text) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), contentDescription = null, tint = iconTint, modifier = Modifier.size(18.dp))
                StyledText(text = text, modifier = Modifier.padding(start = 4.dp), color = iconTint)
            }
        }
    }
}

/** The stay's beds, guests, bedrooms and baths in one row. */
@Composable
fun ListingFeaturesRow(beds: String, guests: String, bedrooms: String, baths: String) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = Dimens.paddingMedium, vertical = Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shown order is guests, beds, bedrooms, baths, which differs from the parameter
        // order. A dot goes before every entry but the first, so four entries get three dots.
        listOf(guests, beds, bedrooms, baths).forEachIndexed { index, text ->
            if (index > 0) DotSeparator()
            StyledText(text = text, color = AppColors.textPrimary)
        }
    }
}

/** The price for one [unit], e.g. "KES 1,200.00 / Night". */
@Composable
fun PriceText(modifier: Modifier = Modifier, price: Double, unit: String, fontFamily: FontFamily? = null, fontSize: TextUnit = TextUnit.Unspecified) {
    // The "KES" prefix is fixed here, and the number's format is whatever formatAmount returns for
    // the price.
    StyledText(text = "KES ${formatAmount(price)} / $unit", modifier = modifier, color = AppColors.textPrimary, fontFamily = fontFamily, fontSize = fontSize)
}

/** Booking the stay, or asking its host for an offer. */
@Composable
fun BookingActions(onBookClick: () -> Unit, onAskForOfferClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = Dimens.paddingMedium, vertical = Dimens.small),
        horizontalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
    ) {
        // Both buttons carry weight 1f, so they split the row's width equally whatever their
        // labels.
        AppButton(onClick = onBookClick, modifier = Modifier.weight(1f), text = "Book now")
        OutlinedActionButton(
            modifier = Modifier.weight(1f), text = stringResource(R.string.make_offer),
            textColor = AppColors.primary, borderColor = AppColors.primary, onClick = onAskForOfferClick,
        )
    }
}

/** The listing's link under [title], to copy or to share. */
@Composable
fun ShareListingRow(
    title: String,
    onCopy: (String) -> Unit,
    onShare: (String) -> Unit,
    padding: Dp,
    link: String,
    contentType: String,
    onShareTextChange: (String) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(vertical = padding), verticalAlignment = Alignment.CenterVertically) {
        // The weighted column takes the width the buttons leave, so Copy and Share stay at the
        // row's end however long the link is.
        Column(Modifier.weight(1f)) {
            StyledText(text = title, color = AppColors.textPrimary)
            // The link is cut to one line so a long link cannot push the row taller.
            StyledText(text = link, maxLines = 1)
        }
        // Copy and share both hand the callback the link itself, not the title.
        TextButton(onClick = { onCopy(link) }) { Text("Copy") }
        // The content description adds contentType, so a screen reader says what is being shared.
        IconButton(onClick = { onShare(link) }) { Icon(Icons.Filled.Share, contentDescription = "Share $contentType") }
    }
}

/** The message and a button that tries again. */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, buttonTextRes: Int) {
    Column(
        Modifier.fillMaxWidth().padding(Dimens.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StyledText(text = message, color = AppColors.textPrimary)
        // The button's label comes from a string resource id, not from text.
        AppButton(onClick = onRetry, textRes = buttonTextRes)
    }
}

/** Asks the user to log in first. */
@Composable
fun LoginRequiredDialog(onLogin: () -> Unit, onDismiss: () -> Unit) {
    // A tap outside the dialog and the Cancel button both call onDismiss; only the Log in button
    // calls onLogin.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onLogin) { Text("Log in") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = { Text("Log in to go on") },
    )
}

/** Back, share and wish-list buttons over the stay's pictures. */
@Composable
fun ListingTopBar(modifier: Modifier = Modifier, onBackClick: () -> Unit, isWishlisted: Boolean, onShareClick: () -> Unit, onWishlistClick: () -> Unit) {
    // Keying remember on isWishlisted lets the icon flip at once on a tap, and resets it to the
    // caller's value whenever that value changes. For example, false then a tap shows a filled
    // heart; if the caller then passes true, the state is rebuilt as true.
    var wishlisted by remember(isWishlisted) { mutableStateOf(isWishlisted) }
    Row(modifier.fillMaxWidth().padding(Dimens.small), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        // This empty weighted box takes the free width, which pushes share and wish-list to the
        // right end, away from back.
        Box(Modifier.weight(1f))
        IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, contentDescription = "Share") }
        // The local flag flips before the callback runs, so the heart changes even if the caller's
        // request has not answered yet.
        IconButton(onClick = { wishlisted = !wishlisted; onWishlistClick() }) {
            Icon(if (wishlisted) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "Wishlist")
        }
    }
}

/** The stay's pictures side by side, [height] dp tall; a tap on one calls [onImageClick]. */
@Composable
fun ImageCarousel(images: List<String>, height: Int, onImageClick: () -> Unit) {
    LazyRow(Modifier.fillMaxWidth().height(height.dp)) {
        // Every picture fills the parent's full width, so one shows at a time and the rest are
        // reached by swiping; a tap on any picture calls the same callback.
        items(images) { url ->
            AsyncImage(
                model = url, contentDescription = null, contentScale = ContentScale.Crop,
                modifier = Modifier.fillParentMaxWidth().height(height.dp).clickable(onClick = onImageClick),
            )
        }
    }
}

/** The host's picture, with a check when the host is verified; a tap calls [onClick]. */
@Composable
fun HostAvatar(imageUrl: String?, verificationStatus: String?, size: Float, onClick: () -> Unit) {
    Box(Modifier.clickable(onClick = onClick), contentAlignment = Alignment.BottomEnd) {
        // The avatar is always 48 dp; the size argument sets only the check mark's size.
        AsyncImage(
            model = imageUrl, contentDescription = "host", contentScale = ContentScale.Crop,
            modifier = Modifier.size(48.dp).clip(CircleShape).background(AppColors.divider),
        )
        // The status is compared without regard to case, so "Verified" counts too; a null status
        // compares unequal, so no check is drawn.
        if (verificationStatus.equals("verified", ignoreCase = true)) {
            Icon(Icons.Filled.Check, contentDescription = verificationStatus, tint = AppColors.primary, modifier = Modifier.size(size.dp))
        }
    }
}

/** One review: who wrote it, its rating, date and text. */
@Composable
fun ReviewCard(review: TravellerReviewsDto, verificationStatus: String?) {
    Card(Modifier.padding(Dimens.small).width(280.dp)) {
        Column(Modifier.padding(Dimens.paddingMedium)) {
            // The name is taken from the review's first user, and is blank when that list is null
            // or empty.
            StyledText(text = review.user?.firstOrNull()?.firstName ?: "", color = AppColors.textPrimary)
            // Null parts are dropped before joining, so a review with no rating shows only its
            // date, with no stray separator.
            StyledText(text = listOfNotNull(review.overallRating?.let { roundToOneDecimal(it).toString() }, review.created).joinToString(" · "))
            // The review text is cut at four lines to keep every card in the row the same size.
            StyledText(text = review.publicReview ?: "", maxLines = 4)
        }
    }
}

/** Every amenity of the stay, group by group. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllAmenitiesSheet(amenities: List<String>, onDismiss: () -> Unit, sheetState: SheetState, groups: List<GroupedAmenities>) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        LazyColumn(Modifier.padding(Dimens.paddingMedium)) {
            // Each group gets its title (blank when null) followed by one line per amenity; a
            // group whose amenities are null shows only its title.
            items(groups) { group ->
                SectionTitle(text = group.title ?: "", modifier = Modifier.padding(top = Dimens.small))
                group.amenities.orEmpty().forEach { StyledText(text = it) }
            }
        }
    }
}

/**
 * Booking the stay: its name and price, the dates (handed to [onDatesSelected]) and a button
 * that books ([onBookingSuccess]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onBookingSuccess: () -> Unit,
    onDatesSelected: (String?, String?) -> Unit,
    onPaymentComplete: () -> Unit,
    origin: BookingSource,
    listing: ListingsResultDto2?,
    userDetails: UserDetails?,
    onLaunchPayStack: (String) -> Unit,
    onClose: () -> Unit,
) {
    // The dates are plain remembered text, so they survive recomposition but start blank again
    // each time the sheet enters composition.
    var checkIn by remember { mutableStateOf("") }
    var checkOut by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(Dimens.paddingMedium), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            StyledText(text = listing?.name ?: "", color = AppColors.textPrimary)
            // A listing or price that is null shows as 0.0 per night instead of failing.
            PriceText(price = listing?.price?.amount ?: 0.0, unit = "Night")
            OutlinedTextField(checkIn, { checkIn = it }, label = { Text(stringResource(R.string.check_in_date)) })
            OutlinedTextField(checkOut, { checkOut = it }, label = { Text(stringResource(R.string.check_out_date)) })
            // The steps run in this order: the dates go out first, with blank fields sent as null
            // (a blank check-in arrives as null), then the sheet is dismissed, and only then is
            // the booking reported as successful.
            AppButton(
                onClick = {
                    onDatesSelected(checkIn.ifBlank { null }, checkOut.ifBlank { null })
                    onDismiss()
                    onBookingSuccess()
                },
                modifier = Modifier.fillMaxWidth(),
                text = "Book now",
            )
        }
    }
}

/** Sends the stay's wish-list toggle for the signed-in user (as the listing cards do). */
fun toggleWishlist(localDatastoreViewModel: LocalDatastoreViewModel, dto: ListingsResultDto2?, wishListViewModel: WishListViewModel) {
    // With no stored user details the id is null, and the request is sent with an empty user
    // string.
    val userId = localDatastoreViewModel.getUserDetails()?._id
    // The stay's id fills both hotel and inventoryID; with a null dto both are null, while the
    // type is always "LISTING".
    wishListViewModel.loadWishList(WishListResponse(type = "LISTING", user = userId ?: "", hotel = dto?._id, inventoryID = dto?._id))
}
