/*
 * Builds the M-Pesa STK push flow from the view model's use case, passing the body even when it is
 * null, then hands that flow to collect together with a PaymentStatusCollector bound to the same
 * view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo

class MpesaStkRequestCoroutine constructor(
    val viewModel: CreateOrderAndTransactionViewModel,
    val paymentBodyInfo: MpesaStkBodyInfo?
) {
    suspend fun run() {
        val flow = viewModel.createMpesaStkPushUseCase(paymentBodyInfo)
        collect(flow, PaymentStatusCollector(viewModel))
    }
}
