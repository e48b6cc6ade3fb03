/*
 * Turns one cart Resource into updates on the CartViewModel's state holders. Loading sets the
 * loading flag. Error logs and clears it. Success copies the trips into cartState, records the
 * trip count, id and summed amounts, then marks the cart loaded. Each cartState write copies the
 * latest value, so later writes keep the fields set by earlier ones.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse

class CartLoadCoroutine(
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(response: Resource<*>) {
        when (response) {
            is Resource.Success<*> -> {
                val data = response.data
                // A null data value, data that is not a CartItemsResponse, and null trips all give
                // 0.
                val itemCount = (data as? CartItemsResponse)?.trips?.size ?: 0
                viewModel.dataStore.getUserDataFlow(
                    itemCount
                )

                viewModel.cartState.value = viewModel.cartState.value.copy(
                    cartItems = (data as? CartItemsResponse)?.trips?.toList(),

                    cartCount = (response.data as? CartItemsResponse)?.trips?.size.toString()
                )

                // isLoading is cleared in a separate write, only after the items and count are
                // stored.
                viewModel.cartState.value = viewModel.cartState.value.copy(isLoading = false)

                viewModel.couponCode.value =
                    (response.data as? CartItemsResponse)?.get_id().toString()
                viewModel.cartState.value = viewModel.cartState.value.copy(
                    cartId = (response.data as? CartItemsResponse)?.get_id().toString()
                )

                viewModel.quantity.value = (data as? CartItemsResponse)?.trips?.size ?: 0
                var totalAmount = 0.0
                var discount = 0.0
                var serviceFee = 0.0

                // The range is empty unless data is a CartItemsResponse with trips, so the forced
                // cast inside the loop cannot throw.
                for (i in 0 until ((data as? CartItemsResponse)?.trips?.size ?: 0)) {
                    val cartResponse = data!! as CartItemsResponse

                    // Each trip adds its total.amount, and a missing trip, total or amount adds
                    // 0.0. For example, trips of 120.0 and 80.5 give 200.5.
                    totalAmount += cartResponse.trips?.get(i)?.total?.amount ?: 0.0

                    discount += cartResponse.trips?.get(i)?.serviceFee?.amount ?: 0.0

                    serviceFee += cartResponse.trips?.get(i)?.transactionFee?.amount ?: 0.0
                }
                // Written after the sum, so a cart emptied of its last trip totals zero.
                viewModel.totalAmountState.value = totalAmount

                viewModel.discountState.value = discount
                // isCartLoaded is set last, so a reader keyed on it finds the totals already
                // written.
                viewModel.cartState.value = viewModel.cartState.value.copy(isCartLoaded = true)
            }

            is Resource.Loading<*> -> {
                viewModel.cartState.value = viewModel.cartState.value.copy(isLoading = true)
            }

            is Resource.Error<*> -> {
                // Errors are logged and the loading flag is cleared.
                AppLogger.log("CART ERROR :" + response.message)
                viewModel.cartState.value = viewModel.cartState.value.copy(isLoading = false)
            }

            else -> {}
        }
    }
}
