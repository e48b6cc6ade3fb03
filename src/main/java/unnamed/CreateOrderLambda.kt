/*
 * Posts the stored order body to create an order and transaction, returning the reply mapped to a
 * transaction response.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.OrderBodyInfo

class CreateOrderLambda(private val repository: ApiServiceHolder8, private val orderBodyInfo: OrderBodyInfo) {
    public suspend operator fun invoke() =
        repository.api.createOrderAndTransaction(orderBodyInfo).toTransactionResponse()
}
