package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * Builds the suspend block that creates an anonymous order for [request] and maps the response.
 */
public fun CreateAnonymousOrderRepository.createAnonymousOrderContinuation(request: AnonymousOrderRequest): suspend () -> TransactionResponse = {
    toTransactionResponse(apiService.createAnonymousOrder(request))
}
