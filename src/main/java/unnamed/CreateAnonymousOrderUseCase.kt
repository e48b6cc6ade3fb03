package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest
import kotlinx.coroutines.flow.Flow

/**
 * The create anonymous order use case over its repository: an order and its transaction for a
 * buyer who is not signed in, as a request flow whose success is the transaction.
 */
class CreateAnonymousOrderUseCase(val repository: CreateAnonymousOrderRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(request: AnonymousOrderRequest): Flow<Resource<*>> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.createAnonymousOrder(request).toTransactionResponse()
    } as Flow<Resource<*>>
}
