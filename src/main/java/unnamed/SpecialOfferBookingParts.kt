package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

// The pieces the special offer's booking summary (BookingSummaryScreenKt.kt) calls and no file holds.

val OldPriceColor: Color = AppColors().onSurfaceVariant
val PrimaryColor: Color = AppColors().primary
val LabelColor: Color = AppColors().onSurfaceVariant
val BorderColor: Color = AppColors().outline
val TextColor: Color = TextPrimary
val DisabledColor: Color = AppColors().outline

/** A click without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

/** The guest counters under the names the booking summary reads. */
val GuestsViewModel.adults: MutableState<Int> get() = adultCount
val GuestsViewModel.children: MutableState<Int> get() = childCount

/** The signed-in user and the numeric setting under the names the booking summary reads. */
val LocalDatastoreViewModel.userDetails: UserDetails? get() = userDetails()
val LocalDatastoreViewModel.preferredCurrency: String get() = getNumericSetting()

/** The add to cart's outcome under the names the booking summary reads. */
val CartState2.success: String? get() = addToCartSuccess
val CartState2.error: String? get() = addToCartError

/** The add to cart's success shown, then cleared so it is not shown again. */
fun CartViewModel.onCartSuccess(context: Context, state: CartState2) {
    state.addToCartSuccess?.let {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        cartState.value = cartState.value.copy(addToCartSuccess = null)
    }
}

/** The add to cart's error shown, then cleared; the options header opened, where there is one. */
fun CartViewModel.onCartError(context: Context, state: CartState2, expanded: MutableState<Boolean>?) {
    state.addToCartError?.let {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        cartState.value = cartState.value.copy(addToCartError = null)
        expanded?.value = true
    }
}

/**
 * The special offer added to the cart as a "SPECIAL_OFFER" for its dates and guests, at the total
 * calculated; with no total calculated yet (0.0), nothing is added and the cart's error says to
 * wait, as a stay's add to cart (AddStayToCartAction) does.
 */
fun CartViewModel.addToCart(
    offer: SpecialOffersResultDto?,
    checkIn: String,
    checkOut: String,
    total: Double,
    userId: String,
    sessionManager: SessionManager,
    guests: GuestsViewModel? = null,
) {
    if (total == 0.0) {
        cartState.value = cartState.value.copy(addToCartError = "wait as we calculate the prices")
        return
    }
    addToCart(
        AddToCartBodyInfo(
            checkInDate = checkIn,
            checkOutDate = checkOut,
            guests = guests?.adults?.value,
            specialOfferId = offer?._id,
            host = offer?.user?._id,
            price = UploadPrice(total.toInt(), offer?.price?.currency ?: "KES"),
            type = "SPECIAL_OFFER",
            user = userId,
            children = guests?.children?.value,
        ),
    )
}

/** The cart request's progress over the screen. */
@Composable
fun ButtonContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The summary's header: back, and when opened, on to payment. */
@Composable
fun BookingOptionsHeader(
    title: String?,
    expanded: MutableState<Boolean>,
    viewModel: LocalDatastoreViewModel,
    features: (() -> Unit)?,
    extras: (() -> Unit)?,
    context: Context,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            features?.let { TextButton(onClick = it) { Text("<") } }
            Text(title ?: stringResource(R.string.nav_a_book_now), Modifier.noRippleClickable { expanded.value = !expanded.value })
        }
        if (expanded.value) extras?.let { TextButton(onClick = it) { Text(stringResource(R.string.check_out)) } }
    }
}

/** The adults and children counters; opened by a click on the guest count. */
@Composable
fun GuestsSelector(expanded: MutableState<Boolean>, guestsViewModel: GuestsViewModel, initialCount: Int) {
    Column {
        Text(
            "${stringResource(R.string.guests)}: ${guestsViewModel.adults.value + guestsViewModel.children.value + initialCount}",
            Modifier.noRippleClickable { expanded.value = !expanded.value },
        )
        if (expanded.value) {
            GuestCount("Adults", guestsViewModel.adults)
            GuestCount("Children", guestsViewModel.children)
        }
    }
}

/** The app's one session manager, as the booking summary asks for it with its context. */
fun SessionManager(context: Context): SessionManager = SessionManager.instance()
