package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The repository's toggle scope is shared, so every instance locks the same lock.
 */
class ContinuationAwaiter(private val owner: TripRepository) {
    /** Locks the toggle scope, publishes the active toggle and suspends until cancelled. */
    suspend operator fun invoke(scope: Density): Nothing {
        // This never resumes normally; it only ends through cancellation.
        suspendCancellableCoroutine<Nothing> { continuation ->
            val job = owner.toggleScope
            val lock = job.lock
            // The lock is held while the coroutine stays suspended. The cancellation handler is
            // registered right after the lock is taken.
            lock.lock()
            // The active toggle is published only once the lock is held.
            job.debugCurrentMutator.set(
                ToggleLock(job, lock)
            )
            continuation.invokeOnCancellation(
                SwitchLambda6(4, scope, owner)
            )
        }
    }
}
