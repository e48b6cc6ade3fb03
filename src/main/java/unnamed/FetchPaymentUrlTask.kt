package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Once the trip is created (PayNowTripCreatedHandler), creates its transaction, the one the payment
 * is made against, and puts it in the pay-now state: loading while it is sent, then the transaction,
 * or the error's message.
 */
class FetchPaymentUrlTask(
    private val viewModel: PayNowViewModel,
    private val body: PartialTransactionBody,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createTransaction.submitPartialTransaction(body).collect { result ->
            val uiState = viewModel.uiState
            when (result) {
                is Resource.Loading<*> -> uiState.value = uiState.value.copy(isLoading = true)
                is Resource.Success<*> ->
                    uiState.value = uiState.value.copy(isLoading = false, transaction = result.data as TransactionResponse?)
                is Resource.Error<*> -> uiState.value = uiState.value.copy(isLoading = false, errorMsg = result.message)
            }
        }
    }
}
