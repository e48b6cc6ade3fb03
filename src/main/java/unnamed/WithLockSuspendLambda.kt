/*
 * Runs a suspending action while holding this mutex, switching to the main dispatcher first.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

suspend fun Mutex.withLockAndRun(action: suspend () -> Unit) {
        withContext(Dispatchers.Main.immediate) {
            lock()
            try {
                // NonCancellable lets the action finish even if the caller is cancelled, and
                // finally releases the lock.
                withContext(NonCancellable) {
                    action()
                }
            } finally {
                unlock()
            }

        }
    }
