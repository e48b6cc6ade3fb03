package unnamed

import java.util.concurrent.CancellationException

/**
 * Drains the channel. For each element the pending flag is cleared and, when the current global
 * state holds changes, the global state is advanced. The channel is cancelled when done.
 */
suspend fun NotificationChannel.consumeChannel() {
    // Stays null on normal completion, so the channel is cancelled without a cause; a failure is
    // passed on as the cause.
    var cause: Throwable? = null
    try {
        val iterator = ChannelCursor(this)
        while (iterator.hasNext()) {
            iterator.next()
            ConsumeFlags.pending.set(false)
            var changed = false
            // The modified check runs under the store lock, but advance runs after the lock is
            // released.
            synchronized(GlobalStateStore.lock) {
                val modified = GlobalStateStore.current.get().modified
                if (modified != null && modified.hasChanges()) {
                    changed = true
                }
            }
            if (changed) {
                GlobalStateStore.advance()
            }
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // A CancellationException is reused as is; any other failure is wrapped, so consumers see
        // why the channel closed.
        cancel(cause?.let { it as? CancellationException ?: CommonUtils.cancellationException("Channel was consumed, consumer had failed", it) })
    }
}
