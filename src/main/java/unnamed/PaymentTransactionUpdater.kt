/*
 * Suspending handler that reports each Resource to the view model as an M_PESA update and then
 * folds it into transactionState. Loading copies the current state with its first field set true.
 * Success replaces the state with a new one holding the TransactionResponse. Error copies the
 * current state with the error attached.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlin.NoWhenBranchMatchedException

class PaymentTransactionUpdater(
    @JvmField val paymentMethodViewModel: PaymentMethodViewModel) :
    suspend (Resource<*>) -> Unit {

    override suspend fun invoke(v: Resource<*>) {
        val method = PaymentAction.M_PESA
        val model = paymentMethodViewModel
        PaymentMethodViewModel.updateMethods(model, v, method)
        // compareAndSet fails if another writer changed the state after it was read, and the loop
        // then retries from a fresh read, so no concurrent update is lost.
        do {
            val stateFlow = model.transactionState
            val current = stateFlow.value
            val updated = when (v) {
                is Resource.Loading -> current.copy(true)
                is Resource.Success -> ContactUsUiState(false, v.data as TransactionResponse, false, null)
                is Resource.Error -> PaymentUiStates.copy(current, false, null, false, v.error)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }
}
