/*
 * Runs one shared block while holding the RequestLock and releases the lock in finally, so an
 * exception thrown by the block still unlocks.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class LockedRunner(
    val apiService: ApiService,
    val store: LocalStore,
    val mutex: RequestLock,
    val dispatcher: TaskDispatcher
) {
    suspend fun runLocked(): CallResult {
        // Ensure single-writer
        mutex.lock()
        try {
            // Run the block while holding the lock
            val block = SharedLambda(this, 22)
            // The result is cast to CallResult; a value of another class throws here, and the
            // finally block still unlocks.
            return AppUtils.runInContext(EmptyCoroutineContext, BlockingCallLambda(block, null)) as CallResult
        } finally {
            mutex.unlock()
        }
    }
}
