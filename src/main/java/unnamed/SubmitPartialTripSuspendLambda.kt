/*
 * Converts the partial-trip body into price-calculation info, runs the view model's price
 * calculation and collects each emitted value with a PartialTripPriceUpdater holding the host,
 * view model and body.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody

suspend fun submitPartialTrip(
    vm: PaymentMethodViewModel,
    body: CreatePartialTripBody,
    host: PaymentAction
) {
    val bodyInfo = CreatePartialTripBody.asCalculateTripPricesBodyInfo(body)
    vm.calculateTripPricesUseCase.calculate(bodyInfo)
        .collect(PartialTripPriceUpdater(host, vm, body, null))
}
