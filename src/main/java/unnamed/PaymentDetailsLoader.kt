/*
 * Fetches the transaction status flow for paymentId and collects every emission into a
 * PaymentStatusPoller2 bound to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel

class PaymentDetailsLoader(
    private val viewModel: PayViewModel,
    private val paymentId: String,
) {
    suspend operator fun invoke() {
        FlowCollectors.collectAll(viewModel.getTransactionStatusUseCase.execute(paymentId), PaymentStatusPoller2(viewModel))
    }
}
