/*
 * Suspends the caller until a lifecycle reaches at least the STARTED stage.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

object LoaderUtils {

    @JvmStatic
    suspend fun repeatOnLifecycle(lifecycle: LifecycleHandle) {
        // At STARTED or any later stage the method returns without registering anything.
        if (lifecycle.currentStage >= LifecycleStage.STARTED) {
            return
        }

        // Held outside the suspension so the watcher is removed however the wait ends
        var watcher: LifecycleWatcher? = null

        try {
            // The continuation goes to a StartWatcher registered on the lifecycle, and the wait
            // ends only when that continuation completes or the coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWatcher = StartWatcher(continuation)
                watcher = startWatcher
                lifecycle.addWatcher(startWatcher)
            }
        } finally {
            watcher?.let { lifecycle.removeWatcher(it) }
        }
    }
}
