/*
 * Runs the view model's pay-link use case on a request built from the stored id and value, and
 * collects its results with PayLinkResultLambda.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PayLinkRequestBody

class PayLinkLambda(private val payLinkId: String, private val payLinkValue: String, private val viewModel: PayNowViewModel) {
    public suspend operator fun invoke(scope: Any?) {
        viewModel.payLinkUseCase.invoke(PayLinkRequestBody(payLinkId, payLinkValue)).collect(PayLinkResultLambda(viewModel, null))
    }
}
