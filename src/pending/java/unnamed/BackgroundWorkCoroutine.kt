/*
 * Suspends the caller while a lifecycle observer runs block in scope between the up and down
 * events derived from state. The caller resumes once the cancellable continuation it hands to the
 * observer completes. If the lifecycle is already DESTROYED, run returns at once and registers
 * nothing. The finally block cancels any job the observer launched and removes the observer,
 * whether run completes normally, throws or is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class BackgroundWorkCoroutine(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: CollectFlowSuspendLambda
) {
    suspend fun run() {
        if (lifecycle.currentState() == Lifecycle.State.DESTROYED) {
            return
        }
        // Filled in by the observer once it launches the block
        val launchedJob = Ref.ObjectRef<ConnectivityCheck?>()
        var observer: LifecycleObserverMap? = null
        try {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cancellable = CancellableContinuation(1, continuation.intercepted())
                cancellable.initCancellability()
                val blockObserver = BlockCoroutine(
                    LifecycleEventMapper.upTo(state),
                    launchedJob,
                    scope,
                    LifecycleEventMapper.downFrom(state),
                    cancellable,
                    FontFamilyResolver.createLock(),
                    block
                )
                // The observer is saved before addObserver so that the finally block can remove it
                // even if registration or the suspension throws.
                observer = blockObserver
                lifecycle.addObserver(blockObserver)
                // When this is the suspension marker, suspendCoroutineUninterceptedOrReturn keeps
                // run suspended; any other value is returned at once.
                cancellable.getResult()
            }
        } finally {
            // Null when the observer never launched the block, so no cancel is needed.
            val job = launchedJob.element
            if (job != null) {
                job.cancel(null)
            }
            val registered = observer
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
    }
}
