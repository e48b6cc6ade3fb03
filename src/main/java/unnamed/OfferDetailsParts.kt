package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.common.models.WishListItemsModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.decline_offer_request_body.DeclineOfferBodyInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces the offer details' content (OfferDetailsContent.kt) calls that no file holds, written from
// its calls there in their plainest form.

/** The offer the screen shows once loaded: the offers' selected offer. */
val OffersUiState.result: GetOffersResponse? get() = selectedOffer

/** The nights' price before fees: the price request's price, which fetchTripPrices (as the first commit's TripPricesCollector) keeps in taxesValue. */
val CalculateTripPricesViewModel.subtotal get() = taxesValue

/** The first load's spinner. */
@Composable
fun OffersLoading(modifier: Modifier?) = LoadingOverlay(modifier ?: Modifier)

/** The details' column clipped to the screen's shape. */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)

/** A badge's padding on every side. */
fun Modifier.inset(all: Float): Modifier = padding(all.dp)

/** The theme's text, badge and accent colours, the badge's shape and the rating's star. */
@Composable
fun textColor(): Color = MaterialTheme.colorScheme.onSurface

@Composable
fun badgeColor(): Color = MaterialTheme.colorScheme.surfaceVariant

fun badgeShape(): Shape = RoundedCornerShape(50)

fun accentColor(): Color = AppColors.accentColor

fun ratingIcon(): ImageVector = Icons.Filled.Star

/** How a text stands out (the accent is the theme's text, as AppKit takes it). */
enum class TextEmphasis { ACCENT }

/** The top bar: back (the screen's navigation handler) and the title. */
@Composable
fun OfferTopBar(navigationHandler: NavigationClickHandler, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navigationHandler() }) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.backbutton)) }
        Text(title)
    }
}

/**
 * The stay's pictures (the stay's carousel; a tap opens them all through [onImages]) and its type's
 * label; the wish-list and stay clicks are not drawn.
 */
@Composable
fun OfferImageCarousel(
    photos: List<String>?, placeholder: Any?, label: String, showWishlist: Boolean, page: Int, onWishlist: () -> Unit,
    onImages: () -> Unit, onHotelClick: MutableState<Any?>, isWishlisted: Boolean,
) {
    ImagePager(photos.orEmpty(), 250, onImages)
    Text(label)
}

/** The offer's clicks: 13 puts its stay in the wish list, 14 opens its stay's pictures, 15 the host. */
class OfferAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (first as GetOffersResponse?)?.hotel?.let {
                (second as WishListViewModel).addWishListItem(WishListItemsModel(title = it.name.orEmpty(), image = it.photos?.firstOrNull().orEmpty()))
            }
            14 -> (second as (Any?) -> Unit).invoke(ListingImagesModel((first as GetOffersResponse?)?.hotel?.photos.orEmpty()))
            else -> (first as () -> Unit).invoke()
        }
    }
}

/** Decline (kind 2): the decline's flag raised, then the decline handed on. */
class ScopeAction(
    private val scope: CoroutineScope, private val flag: MutableState<Any?>, private val onDecline: () -> Unit, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        flag.value = true
        onDecline()
    }
}

/** A line of the price: its label and value. */
@Composable
fun PriceDetailRow(labelRes: Int, value: String) {
    Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        ResText(textRes = labelRes, color = textColor())
        Text(value, color = textColor())
    }
}

/** A text of the app's strings. */
@Composable
fun ResText(modifier: Modifier = Modifier, textRes: Int, color: Color, fontSize: TextUnit = TextUnit.Unspecified) =
    Text(stringResource(textRes), modifier, color = color, fontSize = fontSize)

@Composable
fun HorizontalSeparator(padding: Dp, verticalPadding: Dp = 0.dp, thickness: Dp = 1.dp) =
    HorizontalDivider(Modifier.padding(horizontal = padding, vertical = verticalPadding), thickness)

@Composable
fun VerticalSeparator(height: Dp) = VerticalDivider(Modifier.height(height))

/** Beside the reviews' count: more. */
@Composable
fun ReviewsIndicator() = Icon(Icons.Filled.ChevronRight, null)

/**
 * The offer declined (PATCH /trip/offer, the API's declineOffer): the offer sent back as it came, its
 * status DECLINED; the state says so, or the error.
 */
fun DeclineOfferViewModel.declineOffer(response: GetOffersResponse?) {
    response ?: return
    val gson = Gson()
    val offer = gson.toJsonTree(response).asJsonObject
    offer.addProperty("status", "DECLINED")
    val body = gson.fromJson(offer, DeclineOfferBodyInfo::class.java)
    declineState.value = declineState.value.copy(isLoading = true, errorMessage = null)
    viewModelScope.launch {
        declineState.value = try {
            declineOfferUseCase.repository.apiService.declineOffer(body)
            declineState.value.copy(isLoading = false, offerSent = true, message = "Offer declined")
        } catch (e: Exception) {
            declineState.value.copy(isLoading = false, errorMessage = e.message.toString())
        }
    }
}
