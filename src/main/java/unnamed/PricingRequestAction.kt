/*
 * Gathers the inputs for a day trip price calculation and passes them to
 * StringUtils2.calculateDayTripPrices when request is called.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal class PricingRequestAction(
    private val viewModel: CalculateTripPricesViewModel,
    private val pricingState: DayTripState,
    private val userDetails: UserDetails?,
    private val guestsViewModel: GuestsViewModel
) {
    fun request() {
        // Room and adult counts are read at call time, so each request uses the current values. A
        // null user gives an empty id.
        StringUtils2.calculateDayTripPrices(
            mViewModel = viewModel,
            dayTripModel = pricingState.singleDayTrip,
            id = userDetails?._id ?: "",
            roomCount = guestsViewModel.roomCount.value,
            adultsCount = guestsViewModel.adultCount.value,
            null
        )
    }
}
