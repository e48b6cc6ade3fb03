/*
 * Asks the repository's API service for one transaction's status and maps the returned DTO to a
 * TransactionResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlin.coroutines.Continuation

class TransactionStatusCoroutine(val repository: PaymentRepository2, val transactionId: String, continuation: Continuation<*>? = null) : suspend () -> Any? {
    /**
     * Delegates to execute so the object can serve as a suspend () -> Any?.
     */
    override suspend fun invoke(): Any? = execute()

    suspend fun execute(): TransactionResponse {
        return toTransactionResponse(repository.apiService.getTransactionStatus(transactionId))
    }
}
