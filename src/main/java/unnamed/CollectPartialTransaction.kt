/*
 * Runs the view model's partial-transaction use case for the body and collects the resulting flow
 * with a PaymentEventHandler built from the view model and action. It suspends until the flow
 * completes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

suspend fun collectPartialTransaction(
    viewModel: PaymentMethodViewModel, body: PartialTransactionBody, action: PaymentAction
) {
    val flow = viewModel.partialTransactionUseCase.execute(body)
    val collector = PaymentEventHandler(viewModel, action, null)
    flow.collect(collector)
}
