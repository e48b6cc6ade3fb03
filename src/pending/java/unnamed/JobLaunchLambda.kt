package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Takes the pending job out of the holder, launches a new one that receives it,
 * and tries to store the new job as pending.
 * Returns true when the new job was stored, false when another job claimed the slot first.
 */
internal fun ConnectivityCheckHolder.launchJob(
    scope:    CoroutineScope,
): Boolean {
    /* Atomically take the pending job and clear the slot */
    val resolved = pending.getAndSet(null)
    // The job taken from the slot is handed to the new one, so it stays reachable even after the
    // slot is cleared.
    val created  = CoroutineLauncher.launch(scope, block = ProgressLoopLambda(resolved, this, null))
    while (true) {
        if (pending.compareAndSet(null, created))
            return true
        // Another caller stored its job after the slot was cleared; that job is left in place.
        if (pending.get() != null) return false
    }
}
