/*
 * Renders one listing as a tappable card: a photo with a wishlist heart, a location label and an
 * optional type tag, then name, rating, features and a price line. Every display value is worked
 * out from the listing before layout, with a branch on the "HOTEL_BEDS" source that changes the
 * image choice, currency, price text and which rows appear. Tapping the card passes the listing to
 * viewModelAction.getSelectedListing. Tapping the heart flips local state, sends the new value to
 * the datastore view model, then calls the wishlist view model with the listing.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import kotlin.math.roundToInt

/**
 * Both view models default to hiltViewModel(), so callers only need to supply the action and the
 * listing.
 */
@Composable
fun ListingCard(
    modifier: Modifier = Modifier,
    viewModelAction: ViewModelAction,
    listing: ListingsResultDto,
    datastoreViewModel: LocalDatastoreViewModel = hiltViewModel(),
    viewModel: WishListViewModel = hiltViewModel(),
) {
    val tc = MaterialTheme.colorScheme
    // The state is seeded from the listing and keyed on it, so a different listing composed in
    // this slot reseeds it.
    val isWishListed = remember(listing) { mutableStateOf(listing.isWishlisted ?: false) }
    // HOTEL_BEDS listings with at least one hotel photo use the first photo's path. Otherwise the
    // cover photo wins if non-empty, then the first entry of photos. With none of these the value
    // is null and reaches ListingImage as "".
    val imageUrl: String? = if (listing.source == "HOTEL_BEDS" && !listing.hotel_photos.isNullOrEmpty()) {
        listing.hotel_photos?.map { it.path }?.get(0)
    } else {
        when {
            !listing.coverPhoto.isNullOrEmpty() -> {
                listing.coverPhoto
            }
            !listing.photos.isNullOrEmpty() -> {
                listing.photos?.get(0)
            }
            else -> null
        }
    }
    // The drawable follows the local state, not the listing, so the heart changes as soon as it is
    // tapped.
    val heartIcon =
        if (!isWishListed.value) R.drawable.icon_wishlist else R.drawable.icon_wishlisted
    // Non-hotel listings fall back to "KES" when the price or its currency is missing.
    val currency = if (listing.source == "HOTEL_BEDS") {
        "${listing.currency}".getCurrencySymbol()
    } else {
        (listing.price?.currency ?: "KES").getCurrencySymbol()
    }
    // Rates and amounts are cut to whole numbers by toInt before formatting, so an amount of
    // 4999.9 is shown from 4999. A non-hotel listing with no price shows 0.
    val priceValue = if (listing.source == "HOTEL_BEDS"){
        "From $currency ${listing.minRate?.toInt().setCommaSeparated()} to $currency ${listing.maxRate?.toInt().setCommaSeparated()}"
    }else {
        "$currency ${(listing.price?.amount?.toInt() ?: 0).setCommaSeparated()}"
    }
    val rating = (listing.rating ?: 0.0).format1DP()
    // Missing detail fields become 0 so the feature row always has numbers to show.
    val guests = listing.details?.guests ?: 0
    val beds = listing.details?.beds ?: 0
    // Fractional bath counts are rounded, so 1.5 becomes 2 and 1.4 becomes 1.
    val baths =  (listing.details?.bath ?: 0.0).roundToInt()
    val bedRooms =  listing.details?.bedroom ?: 0
    val city = listing.location?.name

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 28.dp)
            .clickable {
                // The whole column is clickable, so a tap anywhere outside the heart selects the
                // listing.
                viewModelAction.getSelectedListing(listing)
            },
        verticalArrangement = Arrangement.Top
    ) {
        Box(contentAlignment = Alignment.TopEnd) {
            // The heart sits in the outer Box aligned to the top end, and zIndex 100 draws it
            // above the image. On click, the flag is set to the value after the toggle, so true
            // means the listing is being added. getWishlist is called only after that.
            Image(
                painter = painterResource(id = heartIcon),
                contentDescription = stringResource(id = R.string.wishlist),
                modifier = Modifier
                    .padding(top = Dimens.verticalInset, end = Dimens.horizontalInset)
                    .zIndex(100f)
                    .size(22.dp)
                    .clickable(
                        onClick = {
                            isWishListed.value = !isWishListed.value
                            datastoreViewModel.setAddingToWishlist(isWishListed.value)
                            viewModel.getWishlist(listing)
                        },
                    )
            )

            // This Box aligns its children to the bottom end, which places the location label at
            // the image's lower right. The type tag overrides this with its own TopStart
            // alignment.
            Box(contentAlignment = Alignment.BottomEnd) {
                ListingImage(
                    url = imageUrl ?: "",
                    contentDescription = R.string.image,
                    topCornerRadius = 14.dp,
                    bottomCornerRadius = 14.dp,
                    height = 350,
                )

                Row(
                    modifier = Modifier
                        .padding(end = ThemeValues.paddingIndex.spacing12, bottom = ThemeValues.paddingIndex.spacing3),
                ) {
                    // The label gets a background so it stays readable over the photo. It is empty
                    // when there is no location.
                    TitleLarge(
                        text = listing.location?.name ?: "",
                        modifier = Modifier
                            .zIndex(10f)
                            .background(tc.background)
                            .padding(6.dp),
                    )
                }

                // The tag is left out entirely when the type is null or empty.
                if (!listing.type.isNullOrEmpty()) {
                    TypeTag(
                        text = listing.type ?: "",
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = Dimens.horizontalInset, top = Dimens.verticalInset),
                        background = ColorHolder.tagBackground,
                        textColor = tc.inversePrimary,
                    )
                }
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = ThemeValues.paddingIndex.spacing8),
        ) {
            // Hotel listings get a fixed "Hotel" heading in place of the name and rating row
            // below.
            if (listing.source == "HOTEL_BEDS") {
                SectionSpacer()
                HeadingSmall(
                    text = "Hotel",
                )
                DividerSpace()
            }
            if (listing.source != "HOTEL_BEDS") {
                BedroomIcon()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name and rating are pushed to opposite ends by SpaceBetween.
                    BasicAppText(
                        text = listing.name?.titleCase() ?: "",
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.W600)
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This shows the raw rating, or "0.0" when it is missing.
                        BasicAppText(
                            text = "${listing.rating ?: 0.0}",
                            color = tc.primary,
                        )
                        Icon(
                            painterResource(id = R.drawable.star),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = tc.primary
                        )
                    }
                }
            }
            // Guest, bed and bath counts are passed as strings, while bedrooms stays an Int.
            if (listing.source != "HOTEL_BEDS") {
                BedroomIcon()
                ListingFeatures(
                    guests = guests.toString(),
                    beds = beds.toString(),
                    baths = baths.toString(),
                    bedrooms = bedRooms,
                )
            }
            // The price line is shown for every source, with "Night" as its second text.
            BedroomIcon()
            PrimaryBasicText(
                text = priceValue,
                text2 = "Night",
                fontSize = 17.sp,
            )
        }
    }
}
