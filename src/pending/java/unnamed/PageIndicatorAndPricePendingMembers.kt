/*
 * Builds a tappable hotel listing card from a possibly null HotelsResultDto, next to a few
 * top-level JVM static values. The card first derives its display values from the hotel: image,
 * price, currency, rating and room counts. Most of these branch on whether source equals
 * "HOTEL_BEDS". It then lays out the image with a wishlist toggle and a location chip over it,
 * followed by type and rating, name, amenities and price. The wishlist flag lives only in this
 * composition, and a tap anywhere else on the card navigates with the hotel.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto

// The hotel card of PageIndicatorAndPrice.kt and the file's top-level values, moved here unchanged
// so that the rest of the file (the pager's dot indicator) is in the build: the card waits for
// pieces that no file holds (NetworkImage, ChipText, ListingTypeAndRating, ListingAmenities,
// PriceLabel, navigateToHotelDetails ...). The values are library statics that the shrinker merged
// into the file, under shrunk class names, and stay the library's: CLOSED_EMPTY is kotlinx-coroutines'
// `kotlinx.coroutines.EventLoop_commonKt.CLOSED_EMPTY` (`Symbol("CLOSED_EMPTY")`), DEFAULT_THRESHOLD
// ui 1.7.6's `androidx.compose.ui.input.pointer.PointerIcon_androidKt.pointerIconDefault`
// (`AndroidPointerIconType(1000)`) and secondaryThreshold another of its pointer icons; nothing reads
// them. PATH_ATTRS stands in the build once, in OnboardingAndUploadComposables.kt.

@JvmField
val PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

@JvmField
val CLOSED_EMPTY = NamedToken("CLOSED_EMPTY", 8)

@JvmField
val DEFAULT_THRESHOLD = Threshold(1000)

/**
 * Because it is lateinit, reading it before anything assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var secondaryThreshold: Threshold

@Composable
fun HotelListingCard(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    hotel: HotelsResultDto?,
    localDatastoreViewModel: LocalDatastoreViewModel = hiltViewModel(),
    wishListViewModel: WishListViewModel = hiltViewModel()
) {
    val colors = LocalColors.current
    // The state is seeded from the hotel, and remember is keyed on the hotel. A different hotel
    // later composed in this slot reseeds the toggle value from that hotel.
    val isWishlisted = remember(hotel) { mutableStateOf(hotel?.isWishlisted ?: false) }

    // Once source equals "HOTEL_BEDS" the hotel is smart-cast to non-null. The fallbacks are: the
    // first hotel_photos path, then a non-empty coverPhoto, then the first of photos, then null. A
    // HOTEL_BEDS hotel without hotel_photos still falls through to coverPhoto and photos.
    val imageUrl = if (hotel?.source == "HOTEL_BEDS" && !hotel.hotel_photos.isNullOrEmpty()) {
        hotel.hotel_photos?.map { photo -> photo.path }?.get(0)
    } else if (!hotel?.coverPhoto.isNullOrEmpty()) {
        hotel?.coverPhoto
    } else if (!hotel?.photos.isNullOrEmpty() && hotel != null) {
        hotel.photos?.get(0)
    } else null

    LaunchedEffect(imageUrl) {
    }

    // Reading isWishlisted here recomposes the card when the toggle flips, which swaps the
    // drawable.
    val wishlistIcon = if (!isWishlisted.value) R.drawable.icon_wishlist else R.drawable.icon_wishlisted

    // For HOTEL_BEDS the minimum rate is truncated, not rounded, so 149.99 becomes 149, and a
    // missing minRate stays null. Other sources fall back to 0.
    val price = if (hotel?.source == "HOTEL_BEDS") {
        hotel.minRate?.toInt()
    } else {
        hotel?.price?.amount?.toInt() ?: 0
    }

    val priceDisplay = formatPrice(price)

    // A hotel from another source with no price currency is shown in "KES".
    val priceCurrency = if (hotel?.source == "HOTEL_BEDS") {
        hotel.currency.toString()
    } else {
        hotel?.price?.currency ?: "KES"
    }

    val currencySymbol = getCurrencySymbol(priceCurrency)
    val rating = roundRating(hotel?.rating ?: 0.0)
    val guests = hotel?.details?.guests ?: 0
    val beds = hotel?.details?.beds ?: 0
    // It is typed Number so it can hold whatever numeric type bath has, or the Int 0 fallback;
    // toString later prints either.
    val baths: Number = hotel?.details?.bath ?: 0
    val location = hotel?.location?.name

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 28.dp)
            .clickable { navigateToHotelDetails(navController, hotel) }
    ) {
        // TopEnd alignment puts the wishlist icon at the image's top right, and zIndex 100 draws
        // it above the image even though the image comes after it.
        Box(contentAlignment = Alignment.TopEnd) {
            Image(
                painter = painterResource(wishlistIcon),
                contentDescription = stringResource(R.string.wishlist),
                modifier = Modifier
                    .padding(start = 12.dp, top = 6.dp, end = 24.dp)
                    .zIndex(100f)
                    .size(22.dp)
                    .clickable { isWishlisted.value = !isWishlisted.value }
            )

            Box(contentAlignment = Alignment.BottomEnd) {
                // A missing image URL is passed on as an empty string.
                NetworkImage(
                    url = imageUrl ?: "",
                    contentDescriptionRes = R.string.image,
                    height = 350,
                    topStartRadius = 14f,
                    topEndRadius = 14f
                )

                Row(
                    modifier = Modifier.padding(
                        end = appDimensions().locationEndPadding,
                        bottom = appDimensions().locationBottomPadding
                    )
                ) {
                    ChipText(
                        modifier = Modifier
                            .zIndex(10f)
                            .background(LocalColors.current.background, CircleShape)
                            .padding(6.dp),
                        text = hotel?.location?.name?.let { name -> truncateText(20, name) } ?: ""
                    )
                }
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = appDimensions().contentHorizontalPadding)
        ) {
            // HOTEL_BEDS cards skip both this type and rating row and the amenities row, leaving
            // only the name and price under the image.
            if (hotel?.source != "HOTEL_BEDS") {
                val type = if (hotel?.source == "HOTEL_BEDS") {
                    "Hotel"
                } else {
                    hotel?.type ?: ""
                }
                ListingTypeAndRating(
                    type = type,
                    rating = rating.toString(),
                    reviewCount = (hotel?.noOfRates ?: 0).toString()
                )
            }

            Text(
                text = hotel?.name ?: "",
                fontSize = 18.sp,
                maxLines = 1
            )

            if (hotel?.source != "HOTEL_BEDS") {
                ListingAmenities(
                    guests = guests.toString(),
                    beds = beds.toString(),
                    baths = baths.toString()
                )
            }

            Spacer(modifier = Modifier.height(appDimensions().priceTopSpacing))

            // The symbol and the formatted price are joined with a space, and "Night" is passed as
            // the unit.
            PriceLabel(
                price = "$currencySymbol $priceDisplay",
                unit = "Night",
                fontSize = 17.sp
            )
        }
    }
}
