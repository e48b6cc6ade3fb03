package unnamed

import java.util.concurrent.TimeUnit

object AsyncTimeoutCompanion {
    /**
     * Adds node to the timeout queue, kept sorted by time remaining, soonest first.
     */
    fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
        // Start the watchdog thread and create the head node when the first timeout is scheduled.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = AsyncTimeout()
            val watchdog = Watchdog("Okio Watchdog").apply { isDaemon = true }
            watchdog.start()
        }

        val now = System.nanoTime()
        if (timeoutNanos != 0L && hasDeadline) {
            // Compute the earliest event; either timeout or deadline.
            val deadlineNanos = node.deadlineNanoTime() - now
            // Uses whichever comes first: with a 5 s timeout and a deadline 3 s away, timeoutAt is
            // now plus 3 s.
            node.timeoutAt = now + minOf(timeoutNanos, deadlineNanos)
        } else if (timeoutNanos != 0L) {
            node.timeoutAt = now + timeoutNanos
        } else if (hasDeadline) {
            node.timeoutAt = node.deadlineNanoTime()
        } else {
            // Callers must supply a nonzero timeout, a deadline, or both.
            throw AssertionError()
        }

        // Insert the node in sorted order.
        val remainingNanos = node.remainingNanos(now)
        var prev = AsyncTimeout.head!!
        while (true) {
            // Strict less-than places a node after others with equal time, keeping insertion order
            // among ties.
            if (prev.next == null || remainingNanos < prev.next!!.remainingNanos(now)) {
                node.next = prev.next
                prev.next = node
                if (prev == AsyncTimeout.head) {
                    // Only a new front node changes the watchdog's next wake time, so other
                    // inserts need no signal.
                    AsyncTimeout.condition.signal() // Wake up the watchdog when inserting at the front.
                }
                break
            }
            prev = prev.next!!
        }
    }
    /** Removes the node from the queue; throws if the node is not in the queue. */
    fun removeNode(node: AsyncTimeout) {
        var prev = AsyncTimeout.head
        while (prev != null) {
            if (prev.next === node) {
                prev.next = node.next
                node.next = null
                return
            }
            prev = prev.next
        }

        throw IllegalStateException("node was not found in the queue")
    }

    @Throws(InterruptedException::class)
    fun awaitNextNode(): AsyncTimeout? {
        // If the queue is empty, wait until a node is inserted.
        val head = AsyncTimeout.head!!
        val node = head.next
        if (node == null) {
            val startNanos = System.nanoTime()
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // Head is returned as a sentinel meaning the watchdog may stop.
            return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                AsyncTimeout.head // The idle timeout elapsed.
            } else {
                null // The situation has changed.
            }
        }

        val waitNanos = node.remainingNanos(System.nanoTime())

        // The head of the queue hasn't timed out yet. Await that.
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            // Null rather than node, since the queue may have changed during the wait.
            return null
        }

        // The head of the queue has timed out. Remove it.
        head.next = node.next
        node.next = null
        // Marks the node as timed out after it leaves the queue.
        node.state = 2
        return node
    }
}
