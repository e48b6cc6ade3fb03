/*
 * Reads the current form state and, if it holds a transaction with a non-null id, asks the pay
 * view model to check that transaction's status. The cast throws if the stored value is not a
 * FormState.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class PaymentTransactionLambda(
    private val stateProvider: MutableState<Any?>,
    private val viewModel: PayViewModel,
) : () -> Unit {
    override fun invoke() {
        ((stateProvider.value as FormState).transactionData as TransactionResponse?)?.let { transaction ->
            transaction._id?.let { viewModel.checkTransactionStatus(it) }
        }
    }
}
