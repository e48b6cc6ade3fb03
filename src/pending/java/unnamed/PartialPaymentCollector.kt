/*
 * Builds a trip price request from the cart, marks it as a partial payment, and collects the use
 * case's results with a PaymentStatusUpdater on the same model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

class PartialPaymentCollector(private val model: PaymentViewModel, private val cartState: CartState) {
    suspend fun collectPartialPayment() {
        val calculateTripPricesBodyInfo = PaymentViewModel.buildCalculateTripPricesBody(model, cartState)
        // Set after building, so this value replaces whatever the builder put there before the use
        // case receives it.
        calculateTripPricesBodyInfo.onPartialPayment = true
        model.calculateTripPricesUseCase(calculateTripPricesBodyInfo).collect(PaymentStatusUpdater(model))
    }
}
