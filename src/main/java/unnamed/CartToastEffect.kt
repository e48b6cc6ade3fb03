/*
 * Shows the given state's add-to-cart error as a toast, then clears the error in the view model's
 * cart state; context must be non-null whenever an error is present.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

suspend fun CartToastEffect(state: MutableState<CartState2>, context: Context?, cartViewModel: CartViewModel) {
    val errorMessage = state.value.addToCartError

    if (errorMessage != null) {
        AppUtils.showToast(context!!, errorMessage)
        // Clear the shown error so the toast is not repeated
        val cartState = cartViewModel.cartState
        cartState.value = cartState.value.copy(addToCartError = null)
    }
}
