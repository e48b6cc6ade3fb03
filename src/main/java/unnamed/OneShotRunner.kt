package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class OneShotRunner {
    var started: Boolean = false
    val cancelAction: (() -> Unit)? = null
    val lock = ReentrantLock()
    val pending = ArrayList<() -> Unit>()
    fun runOnce(): Boolean {
        // Confirm we have not yet been started
        if (started) return false

        // Secondly acquire the lock
        val actions = lock.withLock {
            // Another caller may have started while we waited for the lock
            if (started) return false
            started = true

            // Copy this list so we don't work on a cleared list
            val workingCopy = pending.toList()
            pending.clear()
            workingCopy
        }
        // Actions run after the lock is released. Only the caller that set started gets them, so
        // each runs at most once.
        actions.forEach { it.invoke() }
        return true
    }
}
