/*
 * Builds a price body from the checkout state, runs the trip-price use case and collects its flow
 * with a PaymentEventCollector.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel

suspend fun paymentSubmitCoroutine(
    paymentViewModel: PaymentViewModel,
    pricesRequest: CheckoutPaymentState,
) {
    val body = paymentViewModel.buildCalculateTripPricesBody(pricesRequest)
    val flow = paymentViewModel.calculateTripPricesUseCase(body)
    FlowCollectors.collectWith(flow, PaymentEventCollector(paymentViewModel, null))
}
