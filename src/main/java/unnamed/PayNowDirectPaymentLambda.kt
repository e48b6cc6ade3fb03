/*
 * Starts a direct payment for a transaction already held in the UI state. It clears the view
 * model's error, copies the transaction into the checkout cart state, refreshes the cart with the
 * user's phone number and sets the processing flag. It then hands the transaction id and the
 * dialog and result flags to CheckoutNavigator.initiatePayment.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

fun payNowDirectPayment(
    viewModel: PayNowViewModel,
    createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel,
    cartViewModel: CartViewModel,
    userDetails: UserDetails?,
    isProcessing: MutableState<Boolean>,
    showCreateOrderDialog: MutableState<Boolean>,
    showCreateOrderAndTransactionDialog: MutableState<Boolean>,
    onSuccess: MutableState<Boolean>,
    onFailure: MutableState<Boolean>,
    context: Context,
    uiState: MutableState<PayNowUiState>
) {
    // When no transaction response exists yet, nothing changes and no payment starts.
    if (uiState.value.transactionResponse != null) {
        viewModel.clearError()
        val checkoutState = createOrderAndTransactionViewModel.cartState
        checkoutState.value = checkoutState.value.copy(transaction = uiState.value.transactionResponse)
        cartViewModel.updateCartValue(userDetails?.phoneNumber ?: "")
        // Set to true just before the payment call, and nothing in this function resets it.
        isProcessing.value = true
        CheckoutNavigator.initiatePayment(
            uiState.value.transactionResponse?._id.toString(),
            showCreateOrderDialog,
            showCreateOrderAndTransactionDialog,
            onSuccess,
            onFailure,
            context,
            "Android Day Trip direct payment"
        )
    }
}
