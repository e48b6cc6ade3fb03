/*
 * Shows a pending add-to-cart message as a toast, then clears that message in the view model's
 * cart state.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

class ClipboardCopyJob(
    private val state: MutableState<CartState2>,
    private val context: Context,
    private val viewModel: CartViewModel,
) {
    fun run() {
        state.value.addToCartSuccess?.let {
            AppUtils.showToast(context, it)
            val f = viewModel.cartState
            // Setting the field to null keeps a later run from showing the same message again.
            f.value = f.value.copy(addToCartSuccess = null)
        }
    }
}
