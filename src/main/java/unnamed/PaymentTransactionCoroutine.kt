/*
 * Reads the shared cart state and, when an order result is present, hands the transaction id, four
 * outcome states, the Context and a fixed description to CheckoutNavigator.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

// Once an order has been created, clears it from the view model state and starts the payment for its transaction.
class PaymentTransactionCoroutine(
    private val state: androidx.compose.runtime.MutableState<CartState2>,
    private val viewModel: CreateOrderAndTransactionViewModel,
    private val onSuccess: MutableState<*>,
    private val onFailure: MutableState<*>,
    private val onCancel: MutableState<*>,
    private val onPending: MutableState<*>,
    private val context: Context
) {
    fun run() {
        if (state.value.createOrderSuccess != null) {
            // copy replaces only createOrderSuccess in the view model's cart state, keeping the
            // other fields as they are.
            viewModel.cartState.value = viewModel.cartState.value.copy(createOrderSuccess = null)
            // If transaction is null, the safe call gives null and toString turns it into the text
            // "null".
            CheckoutNavigator.sendOrderPaymentState(
                state.value.transaction?._id.toString(),
                onSuccess,
                onFailure,
                onCancel,
                onPending,
                context,
                "Android Trip Payment"
            )
        }
    }
}
