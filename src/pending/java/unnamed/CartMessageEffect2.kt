/*
 * Shows the pending cart message through MessageUtils, then copies the view model's cart state
 * with its message set to null.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

class CartMessageEffect2(
    val state: MutableState<CartState2>,
    val context: Context?,
    val model: CartViewModel
) {
    fun run() {
        val message = state.value.message
        if (message != null) {
            // The context must be non-null here; a null context throws before the message is
            // cleared.
            MessageUtils.showMessage(context!!, message)
            // Clear the message once it has been shown.
            val cartState = model.cartState
            cartState.value = cartState.value.copy(message = null)
        }
    }
}
