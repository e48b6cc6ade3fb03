package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that wakes up [blockedThread] when it completes.
 */
class ParkingContinuation(
    context: CoroutineContext,
    private val blockedThread: Thread,
    private val eventLoop: EventLoop
) : ContextualCoroutine(context, true) {

    /**
     * Unparks the blocked thread.
     */
    override fun onCompletionUnpark(cause: Any?) {
        // If completion runs on the blocked thread itself, that thread is running and not parked,
        // so there is nothing to wake.
        if (Thread.currentThread() != blockedThread) { // only do when unparking different thread
            LockSupport.unpark(blockedThread)
        }
    }
}
