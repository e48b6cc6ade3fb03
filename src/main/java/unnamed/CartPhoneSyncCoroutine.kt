/*
 * Fetches the cart for the phone number held in the input state, then writes the user's phone
 * number back into the cart state.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel

class CartPhoneSyncCoroutine(
    val viewModel: CartViewModel,
    val phoneInput: MutableState<Any?>,
) {

    suspend operator fun invoke() {
        viewModel.fetchCart(phoneInput.value as String)
        val holder = viewModel.cartState
        val current = holder.value
        val next = current.copy(
            phoneNumber = viewModel.getUserDetails()?.phoneNumber.toString()
        )
        holder.value = next
    }
}
