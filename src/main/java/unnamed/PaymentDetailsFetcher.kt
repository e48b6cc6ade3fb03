/*
 * Loads one payment transaction as a suspend function object. Invoking it fetches the details for
 * transactionId through repository.api and converts the result to the domain model, and any
 * failure of the call reaches the caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.transaction.PaymentTransaction
import com.app.tripitacaandroidapplication.network.data.remote.dto.transaction.PaymentTransactionDto

class PaymentDetailsFetcher(
    val repository: BusinessApiHolder,
    val transactionId: String,
) : suspend () -> PaymentTransaction {
    override suspend fun invoke(): PaymentTransaction {
        val dto = repository.api.getPaymentTransactionDetails(transactionId)
        return PaymentTransactionDto.toDomain(dto)
    }
}
