/*
 * Shows the cart's pending message once and then clears it in the view model's cart state; nothing
 * happens while the message is null.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

class CartCheckoutContinuation(
    private val state: MutableState<CartState>,
    private val context: Context?,
    private val viewModel: CartViewModel
) {
    operator fun invoke() {
        val token = state.value.message ?: return
        MessageUtils.showMessage(context!!, token)
        val current = viewModel.cartState
        current.value = current.value.copy(message = null)
    }
}
