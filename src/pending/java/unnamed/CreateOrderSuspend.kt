package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

suspend fun createOrderSuspend(
    createState: androidx.compose.runtime.State<CartState2>,
    context: Context,
    isSheetLoaded: MutableStateHolder,
    showProcessing: MutableStateHolder,
    viewModel: CreateOrderAndTransactionViewModel
): kotlin.Unit {
    val error = createState.value.stkPushError
    // Without an STK push error, nothing changes.
    if (error != null) {
        showToast(context, error)
        isSheetLoaded.value = false
        showProcessing.value = false
        // Replace the cart state with an updated copy
        viewModel.cartState.value = CartState2.copyWithMask(
            viewModel.cartState.value,
            false, null, null, null, null, null, null, null,
            false, null, null, null, null, null, null, null, null, null,
            786431
        )
    }
    return Unit
}
