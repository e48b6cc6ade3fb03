package unnamed

import android.content.Context
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

// Pieces the day trip's booking screen (AppSupport.DayTripBooking, DayTripBooking.kt) calls and no file
// holds, written from its calls there. Its navigators are the nav controller (Navigator); where they go is
// NavigationClickHandler's day-trip pay-now entries: 3 verification, 4 the trips, 5 home (each popping the
// pay-now and details screens).

/** The screen's back bar: back through its navigator. */
object NavBars {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun BackBar(
        modifier: Modifier?, navigator: NavController?, p2: Float, p3: Float, p4: Float, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(BackBarBody, BackBarArgs(navigator), composer)
}

private class BackBarArgs(val navigator: NavController?)
private val BackBarBody: @Composable (BackBarArgs) -> Unit = { a -> ScreenHeader(a.navigator) }

/** A dialog's visibility flag put back to false (its dismiss). */
@Suppress("UNUSED_PARAMETER")
class StateResetter(private val state: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}

/** Pay full amount: the day trip for the adults and children picked, created and its transaction made (the pay-now view model). */
class PayFullClick(
    private val state: DayTripState, private val children: Int, private val details: UserDetails?, private val adults: Int,
    private val payNow: PayNowViewModel,
) : () -> Unit {
    override fun invoke() {
        payNow.addToCart(dayTripBooking(state, details, adults, children) ?: return)
    }
}

/** Pay in installments: the day trip's prices asked again with installments, and their dialog opened. */
@Suppress("UNUSED_PARAMETER")
class PayInstallmentsClick(
    private val prices: CalculateTripPricesViewModel, private val state: DayTripState, private val details: UserDetails?,
    private val guests: GuestsViewModel, private val showInstallments: MutableState<Any?>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        val trip = state.singleDayTrip
        if (trip != null) prices.calculatePrices(
            CalculateTripPricesBodyInfo(
                dayTrip = trip._id, guests = guests.adultCount.value, children = guests.childCount.value,
                host = trip.user?._id, type = "DAY_TRIP", user = details?._id, isOnPartialPayment = true,
            ),
        )
        showInstallments.value = true
    }
}

/** The pay-now transaction, once made, goes to the order (the one the M-Pesa push pays) and the full payment's dialog opens. */
@Suppress("UNUSED_PARAMETER")
fun PaymentResultEffect(
    payNow: PayNowViewModel, order: CreateOrderAndTransactionViewModel, cart: CartViewModel, details: UserDetails?,
    showFullPayment: MutableState<Any?>, processing: MutableState<Any?>, failed: MutableState<Any?>, success: MutableState<Any?>,
    message: MutableState<Any?>, context: Context, paymentState: MutableState<*>, completion: Any?,
) = effect {
    val transaction = (paymentState.value as PayNowUiState).transaction
    if (transaction != null) {
        order.cartState.value = order.cartState.value.copy(transaction = transaction)
        showFullPayment.value = true
    }
}

/** The pay-now error shown as a toast, then cleared. */
@Suppress("UNUSED_PARAMETER")
fun PaymentErrorEffect(paymentState: MutableState<*>, context: Context, payNow: PayNowViewModel, completion: Any?) = effect {
    val error = (paymentState.value as PayNowUiState).errorMsg
    if (error != null) {
        AppUtils.showToast(context, error)
        payNow.clearError()
    }
}

/** The full payment's pay: the M-Pesa push for the order's transaction from the phone number typed. */
@Suppress("UNUSED_PARAMETER")
class FullPaymentConfirm(
    private val processing: MutableState<Any?>, private val cart: CartViewModel, private val order: CreateOrderAndTransactionViewModel,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        processing.value = true
        order.submitPayment(MpesaStkBodyInfo(cart.cartState.value.phoneNumber, order.cartState.value.transaction?._id.orEmpty()))
    }
}

/** The installment's pay: the partial trip's transaction to the order, and the M-Pesa push for it from the phone number typed. */
@Suppress("UNUSED_PARAMETER")
class InstallmentConfirm(
    private val processing: MutableState<Any?>, private val cart: CartViewModel, private val order: CreateOrderAndTransactionViewModel,
    context: Context, private val bookingState: MutableState<*>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        val transaction = (bookingState.value as BookingUiState).transaction
        processing.value = true
        order.cartState.value = order.cartState.value.copy(transaction = transaction)
        order.submitPayment(MpesaStkBodyInfo(cart.cartState.value.phoneNumber, transaction?._id.orEmpty()))
    }
}

/** The trip booked on partial payment (the partial booking view model: the trip, then its transaction) at the total for the guests. */
@Suppress("UNUSED_PARAMETER")
class InstallmentRecalculate(
    private val guests: GuestsViewModel, private val totalPrice: Int, private val details: UserDetails?, private val state: DayTripState,
    private val partial: PartialBookingViewModel, kind: Int,
) : () -> Unit {
    override fun invoke() {
        val trip = state.singleDayTrip ?: return
        val currency = trip.prices.orEmpty().firstNotNullOfOrNull { it?.amount?.currency } ?: "KES"
        partial.createPartialBooking(
            CreatePartialTripBody(
                dayTrip = trip._id, host = trip.user?._id, user = details?._id, guests = guests.adultCount.value,
                children = guests.childCount.value, isOnPartialPayment = true, price = UploadPrice(totalPrice, currency),
                type = "DAY_TRIP",
            ),
            details,
        )
    }
}

/** The verified check (the host avatar's: status "verified"). */
fun HostAvatarKit.isVerified(status: String?): Boolean = status.equals("verified", ignoreCase = true)

/** The full payment's dialog: the cart's M-Pesa checkout for the pay-now transaction. */
@Suppress("UNUSED_PARAMETER")
fun HostAvatarKit.FullPaymentDialog(
    onDismiss: Function0<Unit>, cart: CartViewModel, confirm: Function0<*>, order: CreateOrderAndTransactionViewModel,
    confirmNavigator: NavController?, receiptNavigator: NavController?, verified: Boolean, message: MutableState<Any?>,
    failed: MutableState<Any?>, processing: MutableState<Any?>, success: MutableState<Any?>, homeNavigator: NavController?,
    composer: Composer, changed: Int, changed1: Int,
) = ComposeAccess.invokeComposable(
    CheckoutDialogBody,
    CheckoutDialogArgs(
        onDismiss, cart, order, order.cartState.value.transaction?._id.orEmpty(), formatPrice(order.cartState.value.transaction?.amount?.amount?.toInt()),
        null, confirm, confirmNavigator, receiptNavigator,
        homeNavigator, verified, message, failed, processing, success,
    ),
    composer,
)

/** The installments' dialog: the partial trip booked when it opens, then the cart's M-Pesa checkout for the installment (its account the deposit's transaction, which Confirm pays). */
object InstallmentDialogs {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun InstallmentDialog(
        onDismiss: Function0<Unit>, cart: CartViewModel, confirm: Function0<*>, recalculate: Function0<*>,
        prices: CalculateTripPricesViewModel, order: CreateOrderAndTransactionViewModel, installmentAmount: Int,
        confirmNavigator: NavController?, receiptNavigator: NavController?, verified: Boolean, message: MutableState<Any?>,
        failed: MutableState<Any?>, processing: MutableState<Any?>, success: MutableState<Any?>, partial: PartialBookingViewModel,
        homeNavigator: NavController?, composer: Composer, changed: Int, changed1: Int,
    ) = ComposeAccess.invokeComposable(
        CheckoutDialogBody,
        CheckoutDialogArgs(
            onDismiss, cart, order, partial.bookingState.value.transaction?._id.orEmpty(), formatPrice(installmentAmount),
            recalculate, confirm, confirmNavigator, receiptNavigator,
            homeNavigator, verified, message, failed, processing, success,
        ),
        composer,
    )
}

private class CheckoutDialogArgs(
    val onDismiss: Function0<Unit>, val cart: CartViewModel, val order: CreateOrderAndTransactionViewModel, val account: String, val amount: String,
    val onOpen: Function0<*>?, val confirm: Function0<*>, val confirmNavigator: NavController?, val receiptNavigator: NavController?,
    val homeNavigator: NavController?, val verified: Boolean, val message: MutableState<Any?>, val failed: MutableState<Any?>,
    val processing: MutableState<Any?>, val success: MutableState<Any?>,
)

// Pay goes to the verification first for a user not verified (the confirm navigator); after a payment, the
// success dialog's two ways are the trips (the receipt navigator) and home.
private val CheckoutDialogBody: @Composable (CheckoutDialogArgs) -> Unit = { a ->
    LaunchedEffect(Unit) { a.onOpen?.invoke() }
    Dialog(onDismissRequest = a.onDismiss) {
        Surface {
            ClassProvider.mpesaPaymentScreen(
                Modifier,
                if (a.verified || a.confirmNavigator == null) a.confirm else NavigationClickHandler(a.confirmNavigator, 3),
                a.onDismiss, a.cart, a.order, a.account, a.amount, true,
                a.success, a.processing, a.failed, a.message, true,
                a.receiptNavigator?.let { NavigationClickHandler(it, 4) }, a.homeNavigator?.let { NavigationClickHandler(it, 5) },
                a.onDismiss, false, currentComposer, 0, 0, 0,
            )
        }
    }
}
