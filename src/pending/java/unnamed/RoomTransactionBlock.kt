package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] inside a database transaction, counting the use on the
 * [TransactionElement] of the calling coroutine.
 */
class RoomTransactionBlock(
    val database: RoomDatabase,
    val block: suspend () -> Any?
) {
    /**
     * The calling coroutine must carry a TransactionElement, and without one the !! throws a
     * NullPointerException.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        val savedTransactionElement = scope.coroutineContext[TransactionElement]!!
        // Count this use of the transaction.
        savedTransactionElement.referenceCount.incrementAndGet()
        try {
            return doRunInTransaction()
        } finally {
            // A negative count after release means more releases than uses, and this throw
            // replaces any exception from the block.
            if (savedTransactionElement.referenceCount.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }

    /**
     * The transaction is marked successful only when the block returns normally, so an exception
     * makes endTransaction roll it back.
     */
    private suspend fun doRunInTransaction(): Any? {
        database.beginTransaction()
        try {
            val result = block.invoke()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
