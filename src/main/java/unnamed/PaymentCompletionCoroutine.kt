package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * When the pay-now state holds a transaction: clears the pay-now error, stores the
 * transaction in the order state, updates the cart with the user's phone number,
 * marks the payment as in progress and starts tracking the transaction.
 */
fun completePayment(
    payNowViewModel: PayNowViewModel,
    createOrderViewModel: CreateOrderAndTransactionViewModel,
    cartViewModel: CartViewModel,
    userDetails: UserDetails?,
    paymentInProgress: MutableState<Boolean>,
    errorState: MutableState<String?>,
    successState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    dismissState: MutableState<Boolean>,
    context: Context,
    cartState: MutableState<PayNowUiState>,
) {
    // Without a transaction nothing happens: no error is cleared and no tracking starts.
    if (cartState.value.transaction != null) {
        payNowViewModel.clearError()
        // Copying keeps every other field of the order state and replaces only the transaction.
        createOrderViewModel.cartState.value = createOrderViewModel.cartState.value.copy(
            transaction = cartState.value.transaction,
        )
        // A missing user or phone number passes an empty string instead of null.
        cartViewModel.updateCartValue(userDetails?.phoneNumber ?: "")
        paymentInProgress.value = true
        // A null id becomes the text "null" through toString, not an absent value.
        val checkoutRequestId = cartState.value.transaction?._id.toString()
        // The error, success, loading and dismiss states are handed over so tracking can update
        // them as the transaction progresses.
        CheckoutNavigator.openTransaction(
            checkoutRequestId,
            errorState,
            successState,
            loadingState,
            dismissState,
            context,
            "Android Package direct payment",
        )
    }
}
