package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Each await waits until the next caller arrives, which then releases it; isOpen makes every await
 * return at once.
 */
class SuspendGate : SuspendGate2 {

    var isOpen = false
    var pending: Continuation<Unit>? = null

    override suspend fun await() {
        if (isOpen) return

        // Taken before replacing it, so the previous waiter can still be resumed.
        val current = pending

        // This caller's arrival releases the one that waited before it
        current?.resumeWith(Result.success(Unit))

        suspendCoroutine { suspendGate: Continuation<Unit> ->
            pending = suspendGate
        }
    }
}
