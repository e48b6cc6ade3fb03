/*
 * Acts on a pending add-to-cart success message only: it shows the message as a toast, sets the
 * added flag, raises an empty cart badge to one, clears the message in the view model's cart
 * state, and sends an add-to-cart analytics event carrying the user id.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState

class AddToCartCoroutine(val cartState: MutableState<CartState2>, val context: Context, val addedFlag: MutableState<Boolean>, val cartCountState: MutableIntState, val viewModel: CartViewModel, val userIdState: MutableState<String>) {
    suspend operator fun invoke() {
        val message = cartState.value.addToCartSuccess
        if (message != null) {
            AppUtils.showToast(context, message)
            addedFlag.value = true
            // A nonzero count is left unchanged, so the badge is only bumped from 0 to 1.
            if (cartCountState.intValue == 0) {
                cartCountState.intValue = 1
            }
            // Clear the message so it is shown only once
            viewModel.cartState.value = viewModel.cartState.value.copy(addToCartSuccess = null as String?)
            val properties = JSONObject().apply {
                put("UserId", userIdState.value)
            }
            AppUtils.trackWithProperties(context, "Android Add To Cart", properties)
        }
        return
    }
}
