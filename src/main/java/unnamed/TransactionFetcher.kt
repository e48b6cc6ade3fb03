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

    /** The transaction's status by its id, as the pay view model asks for it (a missing id asks for the empty one). */
    operator fun invoke(transactionId: String?): Flow<Any?> = fetchTransactionById(transactionId.orEmpty())
}
