package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.OrderBodyInfo
import kotlinx.coroutines.flow.Flow

/**
 * The create order and transaction use case over its repository: the cart's order and its
 * transaction in one request (CreateOrderLambda), as a request flow whose success is the
 * transaction.
 */
class CreateOrderAndTransactionUseCase(val repository: CreateOrderAndTransactionRepository) {
    operator fun invoke(info: OrderBodyInfo): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        CreateOrderLambda(ApiServiceHolder8(repository.apiService), info)()
    }
}
