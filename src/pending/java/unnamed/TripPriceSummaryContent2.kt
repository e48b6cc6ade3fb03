/*
 * Renders a trip price breakdown inside an animated visibility scope. Service fee, taxes and total
 * come from the trip prices view model, and the traveller count is the adult count from the guests
 * view model. The constructor's amount is shown as flight taxes and count as the flight count,
 * with currencyCode passed through unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel

class TripPriceSummaryContent2(
    private val tripPricesViewModel: CalculateTripPricesViewModel,
    private val currencyCode: String,
    private val amount: Double,
    private val count: Int,
    private val guestsViewModel: GuestsViewModel,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Each price passes through toInt before formatting, which truncates toward zero, so an
        // amount of 129.99 is formatted as 129.
        ComposableLambdaFactory.PriceBreakdown(
            modifier = null,
            serviceFee = AppUtils.formatPrice(tripPricesViewModel.serviceFeeValue.value.toInt()),
            flightTaxes = AppUtils.formatPrice(amount.toInt()),
            taxes = AppUtils.formatPrice(tripPricesViewModel.taxesValue.value.toInt()),
            flightCount = count.toString(),
            travellerCount = guestsViewModel.adultCount.value.toString(),
            total = AppUtils.formatPrice(tripPricesViewModel.priceValue.value.toInt()),
            currency = currencyCode,
        )
    }
}
