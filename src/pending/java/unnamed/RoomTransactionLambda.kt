/*
 * Runs a transaction block in a coroutine context built from the caller's dispatcher plus a
 * transaction element and a thread-id element, then resumes the waiting continuation with the
 * block's result.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

internal class RoomTransactionLambda(
    private val database: RoomDatabase,
    private val resumeContinuation: ListenerEntry,
    private val transactionBlock: RoomTransactionBlock
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope must carry a dispatcher, and the !! throws if it has none.
        val transactionDispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val transactionElement = TransactionContextElement(transactionDispatcher)
        val suspendingTransactionId = database.suspendingTransactionId
        // Marks the running thread with an id unique to this transaction
        val threadIdElement = ThreadIdElement(
            System.identityHashCode(transactionElement),
            suspendingTransactionId
        )
        val transactionContext = transactionDispatcher + transactionElement + threadIdElement
        val result = CoroutineLauncher.withContext(transactionContext, transactionBlock)
        // Resuming only after withContext returns means the waiter gets the finished result of the
        // block.
        resumeContinuation.resume(result)
    }
}
