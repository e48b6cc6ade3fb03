/*
 * Makes callers wait for a shared value: awaitResult suspends each caller and queues its action,
 * the caller that finds the queue empty sets lockState to 1 and calls onFirstWaiter, and
 * resumeWaiters later runs every queued action with the given state and resumes its caller with
 * the result. If onFirstWaiter throws, the error is stored in failure and fails every queued
 * caller and every later call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class Mutex(val onFirstWaiter: () -> Unit) : ResultAwaiter {
    val lockState = AtomicInteger(0)
    /**
     * Once set it is never cleared, so each later awaitResult fails at once.
     */
    var failure: Throwable? = null
    var waiters = mutableListOf<Waiter>()
    /**
     * Swapped with waiters on resume so the old batch is detached and reused as the next empty
     * queue.
     */
    var spareWaiters = mutableListOf<Waiter>()
    val lock = Any()

    /**
     * Resumes every queued waiter with the result of its action for [state].
     */
    fun resumeWaiters(state: Long) {
        synchronized(lock) {
            val tmp = waiters
            waiters = spareWaiters
            spareWaiters = tmp
            lockState.set(0)
            for ((action, continuation) in tmp) {
                // runCatching means a throwing action resumes only its own caller with the
                // exception, and the loop goes on to the rest.
                val result =
                    runCatching {
                        action(state)
                    }
                continuation.resumeWith(result)
            }
            tmp.clear()
        }
    }

    data class Waiter(
        val action: (Long) -> Any,
        val continuation: CancellableContinuation<Any>,
    )

    override suspend fun <R> awaitResult(action: (Long) -> R): R =
        suspendCancellableCoroutine { continuation: CancellableContinuation<R> ->
            val waiter =
                Waiter(
                    action = action as (Long) -> Any,
                    continuation = continuation as CancellableContinuation<Any>,
                )
            var isFirstWaiter = false
            synchronized(lock) {
                val currentFailure = failure
                if (currentFailure != null) {
                    continuation.resumeWithException(currentFailure)
                    return@suspendCancellableCoroutine
                }
                isFirstWaiter = waiters.isEmpty()
                waiters.add(waiter)
                if (isFirstWaiter) {
                    lockState.set(1)
                }
            }
            /**
             * Removing the waiter keeps resumeWaiters from running a cancelled caller's action.
             */
            continuation.invokeOnCancellation {
                synchronized(lock) {
                    waiters.remove(waiter)
                }
            }
            if (isFirstWaiter) {
                try {
                    onFirstWaiter()
                } catch (throwable: Throwable) {
                    synchronized(lock) {
                        if (failure == null) {
                            failure = throwable
                            for ((_, otherContinuation) in waiters) {
                                otherContinuation.resumeWithException(throwable)
                            }
                            waiters.clear()
                            lockState.set(0)
                        }
                    }
                }
            }
        }
}
