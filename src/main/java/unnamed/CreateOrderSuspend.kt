/*
 * Handles an STK push error from the cart state. When one is set, it shows the error as a toast,
 * sets the sheet-loaded and processing flags to false, then clears the error on the view model's
 * cart state. It does nothing when no error is present.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

suspend fun createOrderSuspend(
    createState: androidx.compose.runtime.State<CartState2>,
    context: Context,
    isSheetLoaded: MutableState<Any?>,
    showProcessing: MutableState<Any?>,
    viewModel: CreateOrderAndTransactionViewModel
): kotlin.Unit {
    val error = createState.value.stkPushError
    if (error != null) {
        showToast(context, error)
        isSheetLoaded.value = false
        showProcessing.value = false
        // Replace the cart state with a copy whose STK push error is cleared
        viewModel.cartState.value = viewModel.cartState.value.copy(stkPushError = null)
    }
    return Unit
}
