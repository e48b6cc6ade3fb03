package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

/**
 * Shows a pending add-to-cart error once, then clears it.
 */
class ShowCartMessageCoroutine(
    val cartError: MutableState<Any?>,
    val context: Context,
    val cartViewModel: CartViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the state holds anything other than a CartState2.
        val message = (cartError.value as CartState2).addToCartError
        if (message !== null) {
            AppUtils.showToast(context, message)
            // Clears the shown error from the cart state.
            val cartState = cartViewModel.cartState
            // Clearing after the toast keeps the same error from showing again on the next run.
            cartState.value = cartState.value.copy(addToCartError = null)
        }
    }


}
