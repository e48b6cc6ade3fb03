/*
 * Copies the calculated trip total and currency into the cart state once pricing has finished
 * loading with data.
 */
package unnamed

import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse

suspend fun updateCartTotalLambda(model: CartViewModel, pricesFlow: State<Any?>) {
    if (!(pricesFlow.value as ContactUsUiState).isLoading &&
        (pricesFlow.value as ContactUsUiState).data != null
    ) {
        val tripPrices = (pricesFlow.value as ContactUsUiState).data as TripPricesResponse?
        val doubleValue = tripPrices?.total?.amount ?: 0.0
        val currency = tripPrices?.total?.currency ?: ""
        // Re-reads and retries until compareAndSet succeeds, so a cart update made at the same
        // time is not overwritten by a stale copy. A missing total writes 0.0 and an empty
        // currency.
        do {
            val eventsState = model.eventsState
            val cartState = eventsState.value
        } while (!eventsState.compareAndSet(cartState, cartState.copy(total = doubleValue, currency = currency)))
    }
}
