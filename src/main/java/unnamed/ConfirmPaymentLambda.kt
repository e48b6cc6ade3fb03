/*
 * Runs the payment step only when the pay-now UI state already holds a transaction; otherwise the
 * block does nothing. It clears the pay-now error, copies that transaction into the checkout cart
 * state, records the user's phone on the cart and sets isPaying before calling
 * CheckoutNavigator.startPayment. It passes the transaction id together with the error, success,
 * loading and dialog states that the payment step is given to update.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ConfirmPaymentLambda(
    val payNowViewModel: PayNowViewModel,
    val createOrderViewModel: CreateOrderAndTransactionViewModel,
    val cartViewModel: CartViewModel,
    val userDetails: UserDetails?,
    val isPaying: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val successState: MutableState<String?>,
    val loadingState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val context: Context,
    val paymentUiState: MutableState<PayNowUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Start payment flow
        if (paymentUiState.value.transaction != null) {
            payNowViewModel.clearError()
            val cartState = createOrderViewModel.cartState
            // The cart state is replaced with a copy that carries the same transaction, so it
            // matches the payment that is about to start.
            cartState.value = cartState.value.copy(
                transaction = paymentUiState.value.transaction,
            )
            // A null userDetails or a null phone number both fall back to an empty string.
            val phone = userDetails?.phoneNumber ?: ""
            cartViewModel.updateCartValue(phone)
            isPaying.value = true
            val transaction = paymentUiState.value.transaction
            // The transaction is read again from the UI state, and a null id would reach
            // startPayment as the text "null".
            CheckoutNavigator.startPayment(
                transaction?._id.toString(),
                errorState,
                successState,
                loadingState,
                dialogState,
                context,
                "Android Special Offer payment",
            )
        }
    }
}
