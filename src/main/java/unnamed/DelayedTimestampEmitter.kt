package unnamed

import kotlinx.coroutines.delay

/** Waits about one frame (16 ms), then passes the current [System.nanoTime] to [onFrame]. */
public class DelayedTimestampEmitter<T>(public val onFrame: Function1<Long, T>) {
    public suspend fun emit2(): T {
    // Suspends without blocking the thread, so cancelling the caller during this wait means
    // onFrame never runs.
    delay(16L)
    val nanoTime = System.nanoTime()
    val l = nanoTime
        return this.onFrame.invoke(l)
    }
}
