/*
 * Wraps another ActionParams so that withLock first waits until a ListenerRegistry is open and
 * then delegates the call. A caller that arrives while the registry is closed is suspended and
 * parked in its waiters list.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class MutexCoroutineContextElement(val delegate: ActionParams) : ActionParams {
    val mutex: ListenerRegistry = ListenerRegistry(3)

    /**
     * fold applies operation once, with this element as the only one.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    override suspend fun <R> withLock(function: (Any?) -> R): R {
        val registry = mutex
        val isOpen = synchronized(registry.lock) { registry.isOpen }
        // Wait until the registry is opened before delegating
        if (!isOpen) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(registry.lock) {
                    // The waiter is added under the registry lock, and a CancellationCallback
                    // built with the registry and the continuation is attached for cancellation.
                    registry.waiters.add(continuation)
                }
                continuation.invokeOnCancellation(CancellationCallback(3, registry, continuation))
            }
        }
        return delegate.withLock(function)
    }
}
