/*
 * Runs the STK push use case for the given request and passes every value the resulting flow emits
 * to a PaymentStatusUpdateEffect bound to the same view model, suspending until the flow
 * completes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import kotlinx.coroutines.flow.collect

suspend fun MpesaPaymentCollector(
    viewModel: PaymentViewModelViewModel,
    stkInfo: MpesaStkBodyInfo
) {
    viewModel.createMpesaStkPushUseCase.execute(stkInfo).collect(
        PaymentStatusUpdateEffect(viewModel)
    )
}
