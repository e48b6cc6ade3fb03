package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class TransactionFetcher(
    val repository: PaymentRepository2
) {
    /**
     * The repository is captured before the work starts; the lookup runs on the IO dispatcher.
     */
    fun fetchTransactionById(transactionId: String): Flow<Any?> {
        val repository = this.repository
        return NetworkUtils.collectDeferred(
            Dispatchers.IO,
            TransactionStatusCoroutine(repository, transactionId, null),
        )
    }
}
