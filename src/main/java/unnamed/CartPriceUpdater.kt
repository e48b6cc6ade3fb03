/*
 * Copies the trip price total and service fee from a price state into the cart view model's cart
 * state, but only once that state has finished loading and holds data.
 */
package unnamed

import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.response.CalculateTripPriceResponse
import kotlinx.coroutines.flow.update

class CartPriceUpdater(
    private val cartViewModel: CartViewModel,
    private val priceState: MutableState<Any?>) {
    suspend fun update() {
        val state = priceState as State<Any?>
        // While the state is still loading, or has no data, the cart is left as it is rather than
        // set to zero.
        if (!(state.value as ContactUsUiState).isLoading && (state.value as ContactUsUiState).data != null) {
            // A null response, total or amount falls back to 0.0, so a response without a total
            // sets eventsTotal to 0.0.
            val total = ((state.value as ContactUsUiState).data as CalculateTripPriceResponse?)?.total?.amount ?: 0.0
            val serviceFee = ((state.value as ContactUsUiState).data as CalculateTripPriceResponse?)?.let {
                it.serviceFee?.amount
            } ?: 0.0
            // update applies the copy atomically to the current cart state, and its lambda can run
            // more than once under contention, so it has no side effects.
            cartViewModel.cartState.update {
                it.copy(
                    eventsTotal = total,
                    eventServiceFee = serviceFee,
                )
            }
        }
    }
}
