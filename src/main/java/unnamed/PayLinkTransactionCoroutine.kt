package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PayLinkRequestBody
import unnamed.PaymentRepository2 as PaymentRepository

/**
 * Sends the pay-link request and maps the API response to a domain object. Failures from the call
 * propagate to the caller.
 */
suspend fun PayLinkTransactionCoroutine(
    repository: PaymentRepository,
    requestBody: PayLinkRequestBody,
) = TransactionMapper.toDomain(
    repository.apiService.createPaymentLinkTransaction(requestBody),
)
