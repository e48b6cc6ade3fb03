/*
 * Toasts a pending add-to-cart message and sets the caller's flag, then clears the message in the
 * view model, so the next call finds null and does nothing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

fun handleCartMessage(
    context: Context,
    state: MutableState<CartState2>,
    showToastFlag: MutableState<Boolean>,
    cartViewModel: CartViewModel
) {
    state.value.addToCartSuccess?.let { message ->
        AppUtils.showToast(context, message)
        showToastFlag.value = true
        cartViewModel.cartState.value = cartViewModel.cartState.value.copy(addToCartSuccess = null)
    }
}
