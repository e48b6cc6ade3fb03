/*
 * Shows the cart state's error message as a toast, then clears the error in the order view model's
 * UI state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import kotlinx.coroutines.CoroutineScope

fun ShowErrorToastLambda2(
    cartState: MutableState<CartState2>,
    context: Context,
    createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel
): suspend CoroutineScope.() -> Unit = {
    val message = cartState.value.errorMessage
    if (message != null) {
        AppUtils.showToast(context, message)
        // Only errorMessage is reset; copy keeps every other field of the current UI state.
        val uiState = createOrderAndTransactionViewModel.uiState
        uiState.value = uiState.value.copy(errorMessage = null)
    }
}
