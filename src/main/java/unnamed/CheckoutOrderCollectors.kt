package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.network.domain.models.OrderBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlinx.coroutines.CoroutineScope

// Written (no file of the first commit holds them) from their callers: the STK push's collector
// class that MpesaStkRequestCoroutine hands the push's results to (its body is the first commit's
// collectPaymentStatus), and the cart's pay action that PaymentFlowLambda's kind 9 launches with
// the cart's order body.

/** Each result of the STK push request into the create-order view model's cart state. */
class PaymentStatusCollector(private val viewModel: CreateOrderAndTransactionViewModel) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(result: Resource<*>) = viewModel.collectPaymentStatus(result)
}

/** Creates the cart's order and its transaction; the transaction, or the error, goes into the cart state. */
class CreateOrderAction(
    private val viewModel: CreateOrderAndTransactionViewModel,
    private val info: OrderBodyInfo,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collect(viewModel.createOrderAndTransactionUseCase(info)) { result: Resource<*> ->
            val state = viewModel.cartState
            state.value = when (result) {
                is Resource.Loading<*> -> state.value.copy(isLoading = true)
                is Resource.Error<*> -> state.value.copy(isLoading = false, createOrderError = result.message)
                else -> state.value.copy(isLoading = false, transaction = result.data as TransactionResponse?)
            }
        }
    }
}
