/*
 * Takes the created partial trip from a result and builds a partial transaction body from its id
 * and the held transaction id. It then passes the repository call to NetworkUtils.collectImmediate
 * on the background dispatcher and returns whatever that returns.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

class PartialTransactionLambda(
    val transactionId: String,

    val viewModel: PaymentMethodViewModel
) {
    suspend operator fun invoke(event: Resource<*>): Any? {
        // If the result has no data, the id becomes an empty string.
        val responseId = (event.data as CreatePartialTripResponse?)?.get_id().orEmpty()
        val body = PartialTransactionBody(responseId, transactionId, null, null)
        val useCase = viewModel.createPartialTransactionUseCase
        val repository = useCase.repository
        return NetworkUtils.collectImmediate(DispatcherProvider.background, event) {
            repository.createPartialTransaction(body)
        }
    }
}
