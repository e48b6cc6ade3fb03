/*
 * Shows an add-to-cart error from the observed state as a toast, then clears it on the view
 * model's cart state; with no error, nothing happens.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotMutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

class CartMessageEffect(private val state: SnapshotMutableState<CartState2>, private val context: Context?, private val viewModel: CartViewModel) {

    suspend operator fun invoke() {
        state.value.addToCartError?.let {
            // Context must be non-null whenever an error is present, or this throws.
            AppUtils.showToast(context!!, it)
            val cartState = viewModel.cartState
            cartState.value = cartState.value.copy(addToCartError = null)
        }
    }

}
