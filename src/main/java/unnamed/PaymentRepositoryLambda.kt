/*
 * Wraps one anonymous payment as a suspend call: it sends the stored request through the
 * repository's API service and converts the reply into a TransactionResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousPayRequest

class PaymentRepositoryLambda(
    private val repository: PaymentRepository2,
    private val request: AnonymousPayRequest
) {
    suspend operator fun invoke(): TransactionResponse {
        val response = repository.apiService.createAnonymousPay(request)
        return response.toTransactionResponse()
    }
}
