/*
 * When the pay-now UI state holds a transaction response, puts that response into the order view
 * model's cart state, passes the user's phone number to the cart, sets the click flag and opens
 * the payment status screen for that transaction. If the response is null, the function does
 * nothing. The MutableState arguments are handed on so the navigator can report loading, errors
 * and snackbar text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

fun PayNowSubmitContinuation(
    `$payNowViewModel`: PayNowViewModel,
    `$createOrderViewModel`: CreateOrderAndTransactionViewModel,
    `$cartViewModel`: CartViewModel,
    `$userDetails`: UserDetails?,
    `$lastClickTime`: MutableState<Boolean>,
    `$isLoading`: MutableState<Boolean>,
    `$errorMessage`: MutableState<String>,
    `$showErrorDialog`: MutableState<Boolean>,
    `$showSnackbar`: MutableState<String>,
    `$context`: Context,
    `$uiState`: MutableState<PayNowUiState>,
) {
    // Every step below depends on a transaction response, so a null response skips the whole flow.
    if(`$uiState`.value.transactionResponse != null) {
        `$payNowViewModel`.clearError();

    val previousState = `$createOrderViewModel`.cartState.value;
    // A copy is assigned rather than mutating the old value, so observers of cartState see a new
    // value with only tripResponse changed.
    val newState = previousState.copy(
        tripResponse = `$uiState`.value.transactionResponse
    );
    `$createOrderViewModel`.cartState.value = newState;

        // Missing user details or a missing phone number give an empty string, so updateCartValue
        // always gets a non-null value.
        val numbers = `$userDetails`?.phoneNumber ?: "";
        `$cartViewModel`.updateCartValue(numbers);

        `$lastClickTime`.value = true;
        // The id is read again from the current uiState value and converted to text for the
        // navigator.
        val transactionId = `$uiState`.value.transactionResponse?._id.toString();
        CheckoutNavigator.openPaymentStatus(
            transactionId = transactionId,
            isLoadingState = `$isLoading`,
            errorMessageState = `$errorMessage`,
            showErrorDialogState = `$showErrorDialog`,
            showSnackbarState = `$showSnackbar`,
            context = `$context`,
            originType = "Android Package direct payment"
        );
    }
}
