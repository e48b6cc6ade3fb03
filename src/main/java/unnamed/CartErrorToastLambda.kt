/*
 * Shows a toast for a pending add-to-cart message, then clears it in the view model's cart state
 * so the same message is not shown twice.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

class CartErrorToastLambda(val state: MutableState<CartState2>, val context: Context?, val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        val message = state.value.addToCartSuccess
        if (message != null) {
            AppUtils.showToast(context!!, message)
            // Clearing the view model's state stops the next run from toasting the same message,
            // even though it was read through the separate state holder.
            viewModel.cartState.value = viewModel.cartState.value.copy(addToCartSuccess = null)
        }
    }
}
