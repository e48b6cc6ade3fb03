/*
 * Renders one listing as a wide, tappable card: a photo with a wishlist heart, a location chip and
 * a type badge, then the name and rating, room details and a nightly price. A listing whose source
 * is "HOTEL_BEDS" takes a different branch for its image, currency and price, and shows a "Hotel"
 * tag in place of the name, rating and details rows. The heart's state lives only in this
 * composable. Each tap flips it and launches a coroutine that reads the user's email from the
 * datastore view model and then calls the wishlist view model. A tap anywhere else on the card
 * goes to onClick.openListing.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import kotlinx.coroutines.launch

// ── Wishlist Card (wide, with details row) ───────────────────────────────
@Composable
fun WishlistCard(
    modifier: Modifier = Modifier,
    onClick: ListingNavigator,
    listing: ListingsResult?,
    datastoreViewModel: LocalDatastoreViewModel = viewModel(),
    WishlistViewModel: WishListViewModel = viewModel(),
) {
    val colors = MaterialTheme.colorScheme
    // Seeded from the listing and keyed on it, so a different listing (or a changed one) composed
    // in the same slot reseeds it; until then it is driven only by taps.
    var isWishlisted by remember(listing) { mutableStateOf(listing?.isWishlisted ?: false) }
    // Hotelbeds listings carry their own photo list; others fall back from cover photo to the first photo
    val imageUrl =
        if (listing?.source == "HOTEL_BEDS" && !listing.hotel_photos.isNullOrEmpty()) listing.hotel_photos?.map { it.path }?.get(0)
        else if (!listing?.coverPhoto.isNullOrEmpty()) listing?.coverPhoto
        else if (!listing?.photos.isNullOrEmpty()) listing?.photos?.get(0)
        else null

    // The outline icon shows while the listing is not wishlisted, and the filled one once it is.
    val wishIcon = if (!isWishlisted) R.drawable.icon_wishlist else R.drawable.icon_wishlisted

    // Non-hotel listings fall back to "KES" when the price or its currency is missing.
    val currency = if (listing?.source == "HOTEL_BEDS") listing.currency.toString() else listing?.price?.currency ?: "KES"
    val ic = ImageUtils.getCurrencySymbol(currency)
    // Rates and amounts go through toInt, which drops the fraction, so 99.9 is formatted as 99. A
    // non-hotel listing with no amount shows 0.
    val price =
        if (listing?.source == "HOTEL_BEDS") "From $ic ${AppUtils.formatAmount(listing.minRate?.toInt())} to $ic ${AppUtils.formatAmount(listing.maxRate?.toInt())}"
        else "$ic ${AppUtils.formatAmount(listing?.price?.amount?.toInt() ?: 0)}"

    val rating = AppUtils.formatRating(listing?.rating ?: 0.0)
    // Missing details become 0, so the details row still renders with zeros instead of being
    // hidden.
    val guests = listing?.details?.guests ?: 0
    val beds = listing?.details?.beds ?: 0
    val baths = listing?.details?.bath ?: 0
    val bedrooms = listing?.details?.bedroom ?: 0

    val areaName = listing?.location?.name

    // The whole card opens the listing, and it does so even when listing is null.
    Column(modifier = modifier.fillMaxWidth().padding(bottom = 28.dp).clickable { onClick.openListing(listing) }) {
        // TopEnd places the heart at the image's top right. Its zIndex of 100 lifts it above the
        // image Box that is declared after it, which would otherwise draw over it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopEnd) {
            Image(
                painter = painterResource(wishIcon),
                contentDescription = stringResource(R.string.wishlist),
                modifier = Modifier
                    .padding(top = Dimens.overlayTop, end = Dimens.overlaySide)
                    .zIndex(100f)
                    .size(22.dp)
                    .clickable {
                        // The launch runs on the view model's scope, so the request is not
                        // cancelled when this card leaves composition. The email is read inside
                        // the coroutine, before the wishlist call.
                        WishlistViewModel.viewModelScope.launch {
                            val email = datastoreViewModel.getUserEmail()

                            WishlistViewModel.addListingToWishlist(email, listing?.id.toString())
                        }

                        // This flips the icon at once, without waiting for the launched request.
                        // The nested clickable takes the tap, so the card's own click does not
                        // also fire.
                        isWishlisted = !isWishlisted
                    },
            )
            // BottomEnd anchors the location chip to the image's bottom right. The badge overrides
            // this with its own TopStart alignment.
            Box(modifier = Modifier, contentAlignment = Alignment.BottomEnd) {
                RoundedImage(
                    url = imageUrl ?: "",
                    contentDescription = R.string.image,
                    height = 350,
                    topRadius = 14.dp,
                    bottomRadius = 14.dp,
                )
                Row(modifier = Modifier.padding(end = AppTheme.spacing.chipEnd, bottom = AppTheme.spacing.chipBottom)) {
                    // This reads the same location name as areaName and becomes an empty chip when
                    // there is no location.
                    val title = listing?.location?.name ?: ""
                    ChipText(
                        modifier = Modifier.zIndex(10f).background(colors.background, CircleShape).padding(6.dp),
                        text = title,
                    )
                }
                // The badge appears only for a non-empty type. A null or empty type shows nothing.
                if (listing?.type?.isNotEmpty() == true) {
                    BadgeText(
                        modifier = Modifier.align(Alignment.TopStart).padding(start = Dimens.overlaySide, top = Dimens.overlayTop),
                        text = listing.type ?: "",
                        textColor = Color.White,
                        backgroundColor = colors.inversePrimary,
                    )
                }
            }
        }

        Column(modifier = Modifier.padding(horizontal = AppTheme.spacing.content)) {
            // Only hotel listings get the "Hotel" tag. The two checks below are its inverse, so
            // each card shows either this tag or the name, rating and details rows.
            if (listing?.source == "HOTEL_BEDS") {
                MediumSpacer()
                TagText(text = "Hotel")
                LargeSpacer()
            }

            if (listing?.source != "HOTEL_BEDS") {
                SmallSpacer()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppKit(
                        text = listing?.name?.toTitleCase() ?: "",
                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.ratingSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This shows the raw Double, so 4.5 reads "4.5" and a missing rating reads
                        // "0.0".
                        AppKit(text = (listing?.rating ?: 0.0).toString(), color = colors.primary)
                        Icon(
                            painter = painterResource(R.drawable.star),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colors.primary,
                        )
                    }
                }
            }

            if (listing?.source != "HOTEL_BEDS") {
                SmallSpacer()
                // Bedrooms is passed as an Int while the other counts are passed as strings.
                ListingDetailsRow(
                    guests = guests.toString(),
                    beds = beds.toString(),
                    baths = baths.toString(),
                    bedrooms = bedrooms,
                )
            }
            SmallSpacer()
            // The price line shows for every source, with the per-night unit.
            PriceText(price = price, unit = "Night", fontSize = 17.sp)
        }
    }
}
