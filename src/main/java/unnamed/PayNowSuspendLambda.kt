/*
 * Runs as a suspend function object that acts only once the 3-D Secure UI state holds a card JWT.
 * It then clears the pay-now error, stores that JWT as the cart's transaction response, updates
 * the cart with the user's phone number, and turns the loader on. Finally it passes the JWT's id
 * to a status check that reports through the shared mutable states.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class PayNowSuspendLambda(
    private val payNowViewModel: PayNowViewModel,
    private val createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel,
    private val cartViewModel: CartViewModel,
    private val user: UserDetails?,
    private val showLoader: MutableState<Any?>,
    private val isTransactionSuccessful: MutableState<Any?>,
    private val isTransactionCanceled: MutableState<Any?>,
    private val showRetryButton: MutableState<Any?>,
    private val hasPaymentBeenAttempted: MutableState<Any?>,
    private val context: Context,
    private val threeDSecureData: MutableState<PayNowUiState>,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Without a card JWT the call returns without touching any state.
        if (threeDSecureData.value.cardJwt != null) {
            payNowViewModel.clearError()
            val cartState = createOrderAndTransactionViewModel.cartState
            cartState.value = cartState.value.copy(transactionResponse = threeDSecureData.value.cardJwt)
            // A null user or missing phone number becomes an empty string.
            val phoneNumber = user?.phoneNumber ?: ""
            cartViewModel.updateCartValue(phoneNumber)
            showLoader.value = true
            val transaction = threeDSecureData.value.cardJwt
            // If _id is null, toString on the nullable result yields the text "null".
            val transactionId = (transaction?._id).toString()
            // Outcomes are written into the four passed states; the loader flag set above is not
            // cleared in this method.
            TripitacaAppMain.checkTransactionStatus(transactionId, isTransactionSuccessful, isTransactionCanceled,
                showRetryButton, hasPaymentBeenAttempted, context, "Android Day Trip direct payment")
        }
    }
}
