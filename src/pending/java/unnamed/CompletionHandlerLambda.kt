package unnamed

import kotlinx.coroutines.sync.Mutex

// Cancellation handler that unlocks the mutex for the waiter's owner
internal class CompletionHandlerLambda(
    val mutex: Mutex,
    val holder: MutexWaiter,
    val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // Kind 0 only unlocks. Other kinds first store the waiter's owner as holder, so the unlock
        // passes the owner check.
        when (kind) {
            0 -> mutex.unlock(holder.value)
            else -> {
                Mutex.holderUpdater.set(mutex, holder.value)
                mutex.unlock(holder.value)
            }
        }
    }
}
