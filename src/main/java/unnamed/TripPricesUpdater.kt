/*
 * Asks the view model to compute cart prices, but only when listing data exists and both stay
 * dates have been set.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2

class TripPricesUpdater(
    private val result: ListingsResult2?,
    private val model: CalculateTripPricesViewModel,
    private val user: UserDetails,
    private val pricesState: MutableState<CartState>
) {
    suspend fun update() {
        // A date of 0L means the date is not chosen yet, so pricing is skipped until both dates
        // are non-zero.
        if (result != null && pricesState.value.checkInDate != 0L && pricesState.value.checkOutDate != 0L) {
            val cartState = pricesState.value
            model.calculatePrices(cartState, user, result)
        }
    }
}
