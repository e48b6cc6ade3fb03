/*
 * Lifecycle observer tying view-bound work to its owner: ON_CREATE launches LoaderCollect,
 * ON_START opens the registry's latch and unpauses the ScopeHolder, ON_STOP pauses it, and
 * ON_DESTROY cancels it. Pause and unpause both hold cancellable.lock, so their flag changes do
 * not interleave. Other events are ignored.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart

class LifecycleResumeObserver(
    private val scope: CoroutineScope,
    private val holder: ListenerRegistry?,
    private val cancellable: ScopeHolder,
    private val controller: Ref.ObjectRef<Any?>,
    private val view: View
) : LifecycleChangeObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        var entry: ListenerEntry? = null
        when (event) {
            // Started undispatched, so LoaderCollect runs up to its first suspension before this
            // call returns.
            Lifecycle.Event.ON_CREATE -> CoroutineLauncher.launch(
                scope, null,
                CoroutineStart.UNDISPATCHED,
                LoaderCollect(
                    controller,
                    cancellable,
                    owner,
                    this,
                    view,
                    null
                ),
                1
            )

            Lifecycle.Event.ON_START -> {
                val registry = holder
                if (registry != null) {
                    val lc: LifecycleLambda = registry.source
                    synchronized(lc.lock) {
                        // Taking lc.lock again inside the outer block is allowed because JVM
                        // monitors are reentrant.
                        val isOpen = synchronized(lc.lock) { lc.isOpen }
                        if (!isOpen) {
                            // Open the latch: swap the waiter lists and resume everyone who was waiting
                            val c = lc.awaiters as ArrayList<Continuation<Unit>>
                            // The drained list is cleared afterwards so it serves as the spare;
                            // later starts skip this while isOpen stays true.
                            lc.awaiters = lc.spareAwaiters as ArrayList<Continuation<Unit>>
                            lc.spareAwaiters = c
                            lc.isOpen = true
                            val size = c.size
                            for (i in 0 until size) {
                                val continuation = c[i]
                                continuation.resumeWith(Result.success(Unit))
                            }
                            c.clear()
                        }
                    }
                }
                val frames = cancellable
                synchronized(frames.lock) {
                    if (frames.paused) {
                        frames.paused = false
                        // The awaiter is taken under the lock but resumed after it is released;
                        // with nothing paused, nothing is resumed.
                        entry = frames.takeAwaiter()
                    }
                }
                if (entry != null) {
                    (entry as PendingContinuation).resumeWith(Result.success(Unit))
                }
            }

            // ON_STOP only sets the flag; the waiting continuation is resumed by the next
            // ON_START.
            Lifecycle.Event.ON_STOP -> synchronized(cancellable.lock) {
                cancellable.paused = true
            }

            Lifecycle.Event.ON_DESTROY -> cancellable.cancel()
            else -> {}
        }

    }
}
