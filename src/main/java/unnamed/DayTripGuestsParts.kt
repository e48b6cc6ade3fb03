package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.DayTripPrices
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

// Pieces the day trip's guests screen (StringUtils2.GuestsScreen, DayTripGuestsScreen.kt) calls and no
// file holds, written from its calls there.

/** The cart view model's state's add-to-cart outcome under the names the screen reads. */
val CartState2.successEvent: String? get() = addToCartSuccess
val CartState2.errorEvent: String? get() = addToCartError

/** The day trip's price the back end calculated for the guests (0.0 until it answers). */
val CalculateTripPricesViewModel.calculatedPrice: MutableState<Double> get() = priceValue

/** The cart's count as the datastore keeps it (its numeric setting, PreferenceKeys.cartCount). */
fun LocalDatastoreViewModel.cartCount(): String = getNumericSetting()

/** The day trip's prices by age group: the adult's and the child's, and all of them. */
class DayTripPriceSummary(val adultPrice: String, val childPrice: String, val priceDetails: List<DayTripPrices?>)

object PriceMapper {
    @JvmStatic fun toPriceSummary(prices: List<DayTripPrices?>?): DayTripPriceSummary {
        fun of(group: String) = prices.orEmpty().firstOrNull { it?.type?.ageGroup.equals(group, true) }?.amount
            ?.let { "${it.currency.orEmpty()} ${it.amount ?: 0.0}" }.orEmpty()
        return DayTripPriceSummary(of("ADULT"), of("CHILD"), prices.orEmpty())
    }
}

/** The guests counted: the day trip's prices for them, for the user. */
fun GuestCountEffect(prices: CalculateTripPricesViewModel, state: DayTripState, details: UserDetails?, guests: GuestsViewModel, completion: Any?) = effect {
    val trip = state.singleDayTrip
    if (trip != null) prices.calculatePrices(
        CalculateTripPricesBodyInfo(
            dayTrip = trip._id, guests = guests.adultCount.value, children = guests.childCount.value,
            host = trip.user?._id, type = "DAY_TRIP", user = details?._id,
        ),
    )
}

/** The add to cart's success shown, then cleared (SpecialOfferBookingParts.kt's). */
fun CartSuccessEffect(cartState: MutableState<CartState2>, context: Context, cart: CartViewModel, completion: Any?) = effect { cart.onCartSuccess(context, cartState.value) }

/** The add to cart's error shown, then cleared (SpecialOfferBookingParts.kt's). */
fun CartErrorEffect(cartState: MutableState<CartState2>, context: Context, cart: CartViewModel, completion: Any?) = effect { cart.onCartError(context, cartState.value, null) }

/** Add to cart: the day trip into the user's cart with the adults and children picked, at the total shown for them. */
class AddToCartAction(
    private val cart: CartViewModel, private val state: DayTripState, private val details: UserDetails?,
    private val adults: Int, private val children: Int, private val kind: Int, private val totalPrice: Double,
) : Function0<Unit> {
    override fun invoke() {
        cart.addToCart(dayTripBooking(state, details, adults, children, totalPrice) ?: return)
    }
}

/** The day trip picked, for the user with the adults and children picked, at the total given if any (the cart's and the pay-now's request). */
fun dayTripBooking(state: DayTripState, details: UserDetails?, adults: Int, children: Int, totalPrice: Double? = null): AddToCartBodyInfo? {
    val trip = state.singleDayTrip ?: return null
    val currency = trip.prices.orEmpty().firstNotNullOfOrNull { it?.amount?.currency } ?: "KES"
    return AddToCartBodyInfo(
        dayTrip = trip._id, host = trip.user?._id, user = details?._id, guests = adults, children = children, type = "DAY_TRIP",
        price = totalPrice?.let { UploadPrice(it.toInt(), currency) },
    )
}

/** The screen's top bar: back, and the cart. */
object CartComponents {
    @JvmStatic fun cartToolbar(
        modifier: Modifier?, badge: MutableState<Any?>, datastore: LocalDatastoreViewModel, onBack: (() -> Unit)?,
        onOpenCart: (() -> Unit)?, context: Context, composer: Composer, changed: Int,
    ) = ComposeAccess.invokeComposable(DayTripToolbarBody, DayTripToolbarArgs(onBack, onOpenCart), composer)
}

private class DayTripToolbarArgs(val onBack: (() -> Unit)?, val onOpenCart: (() -> Unit)?)

private val DayTripToolbarBody: @Composable (DayTripToolbarArgs) -> Unit = { a ->
    Row(Modifier.fillMaxWidth()) {
        IconButton(onClick = { a.onBack?.invoke() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        Spacer(Modifier.weight(1f))
        IconButton(onClick = { a.onOpenCart?.invoke() }) { Icon(Icons.Filled.ShoppingCart, contentDescription = "Cart") }
    }
}

/** A price and its age group ("Adult" unless named) on one line. */
fun AppKit.amountRow(
    modifier: Modifier?, price: String, p3: Any?, label: String?, fontFamily: Any?, p6: Any?, fontSize: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = ComposeAccess.invokeComposable(AmountRowBody, price to (label ?: "Adult"), composer)

private val AmountRowBody: @Composable (Pair<String, String>) -> Unit = { (price, label) -> PriceRow(price, label) }

/** The guests picker under its title: adults and children, each with - and +. */
fun UiExtras.guestSelector(
    modifier: Modifier?, expanded: MutableState<Any?>, guests: GuestsViewModel, padding: Int, titleRes: Int, p6: Boolean,
    c1: Long, c2: Long, c3: Long, c4: Long, composer: Composer, changed: Int, defaults: Int,
) = ComposeAccess.invokeComposable(GuestSelectorBody, GuestSelectorArgs(expanded as MutableState<Boolean>, guests, titleRes), composer)

private class GuestSelectorArgs(val expanded: MutableState<Boolean>, val guests: GuestsViewModel, val titleRes: Int)

private val GuestSelectorBody: @Composable (GuestSelectorArgs) -> Unit = { a ->
    Column {
        Text(stringResource(a.titleRes))
        GuestSelector(a.expanded, a.guests, 0.dp)
    }
}

/** The price breakdown: the adult price for the adults, the child price for the children, and the total calculated. */
fun PriceBreakdownContent(
    prices: CalculateTripPricesViewModel, details: List<DayTripPrices?>, adultPrice: String, totalGuests: Int,
    guests: GuestsViewModel, kind: Int,
): Function3<Any?, Composer, Int, Unit> = BreakdownContent(prices, adultPrice, PriceMapper.toPriceSummary(details).childPrice, guests)

private class BreakdownContent(val prices: CalculateTripPricesViewModel, val adultPrice: String, val childPrice: String, val guests: GuestsViewModel) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeAccess.invokeComposable(Body, this, composer)

    private companion object {
        val Body: @Composable (BreakdownContent) -> Unit = { p ->
            Column {
                PriceRow("${p.adultPrice} x ${p.guests.adultCount.value}", "Adult")
                if (p.guests.childCount.value > 0) PriceRow("${p.childPrice} x ${p.guests.childCount.value}", "Child")
                PriceRow("${p.prices.calculatedPrice.value}", stringResource(R.string.total))
            }
        }
    }
}
