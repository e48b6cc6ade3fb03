/*
 * Runs one pointer-input handler coroutine for a PointerInputNode. It is both the receiver that
 * handler code uses for density conversions and the continuation that finishes the handler.
 * awaitEvent parks the handler by storing its continuation in pendingEvent together with the
 * requested pass. withTimeout races a block against a watcher job launched in the node's coroutine
 * scope. resumeWith unregisters the handler from the node before passing the result on to
 * completion. Unit conversions forward to the node, except toDp and toPx, which compute directly
 * from its density.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PointerInputScopeImpl(
    val node: PointerInputNode,
    val completion: ListenerEntry,
) : Density, Continuation<Any?> {
    /**
     * Holds the continuation of the current awaitEvent call; withTimeout resumes it with a
     * failure.
     */
    var pendingEvent: ListenerEntry? = null
    val scopeDelegate: PointerInputNode = node
    var awaitPass: PointerEventPass = PointerEventPass.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    override val density: Float
        get() {
            return scopeDelegate.density
        }

    override val fontScale: Float
        get() {
            return scopeDelegate.fontScale
        }

    // Suspends until a pointer event for the given pass resumes this handler.
    suspend fun awaitEvent(pass: PointerEventPass): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellable = ListenerEntry(1, continuation.intercepted())
            cancellable.initCancellability()
            // Pass and continuation are stored together, after the continuation is made
            // cancellable, so anything that resumes pendingEvent can also read the pass that was
            // asked for.
            awaitPass = pass
            pendingEvent = cancellable
            cancellable.getResult()
        }

    fun extendedTouchPadding(): Long {
        val node = node
        val minimumSize = node.toSize(NodeChainUtils.requireLayoutNode(node).viewConfiguration.minimumTouchTargetSize())
        val size = node.boundsSize
        // Each padding is half the shortfall of a bound against the minimum touch target, floored
        // at zero. Width is read from the upper 32 bits of boundsSize and height from the lower
        // 32. For example, a 48 by 48 minimum on a node 40 wide and 30 tall gives 4 and 9.
        return TripScreenComponents.packOffset(
            Math.max(0.0f, Size.width(minimumSize) - (size shr 32).toInt()) / 2.0f,
            Math.max(0.0f, Size.height(minimumSize) - (size and 0xffffffffL).toInt()) / 2.0f
        )
    }

    fun viewSettings(): ViewSettings {
        val node = node
        return NodeChainUtils.requireLayoutNode(node).viewConfiguration
    }

    suspend fun withTimeout(timeMillis: Long, block: suspend PointerInputScopeImpl.() -> Any?): Any? {
        // A non-positive timeout fails any waiting awaitEvent at once with a
        // PointerEventTimeoutCancellationException; the watcher is still launched below.
        if (timeMillis <= 0L) {
            pendingEvent?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        val job = CoroutineLauncher.launch(node.coroutineScope(), null, null, TimeoutWatcher(timeMillis, this, null), 3)
        try {
            return block()
        } finally {
            // The watcher is cancelled whether the block returns or throws, so it cannot act after
            // the block has finished.
            job.cancel(CompletedCancellation.instance)
        }
    }

    suspend fun withTimeoutOrNull(timeMillis: Long, block: PointerEventBlock): Any? {
        try {
            return withTimeout(timeMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            return null
        }
    }

    override fun toSp(value: Float): Long {
        return scopeDelegate.toSp(value)
    }

    override fun intToDp(value: Int): Float {
        return scopeDelegate.intToDp(value)
    }

    override fun toDp(value: Float): Float {
        return value / scopeDelegate.density
    }

    override fun toPx(value: Float): Float {
        return scopeDelegate.density * value
    }

    override fun roundSpToPx(value: Long): Int {
        return scopeDelegate.roundSpToPx(value)
    }

    override fun roundToPx(value: Float): Int {
        return scopeDelegate.roundToPx(value)
    }

    override fun dpToSp(value: Float): Long {
        return scopeDelegate.dpToSp(value)
    }

    override fun toDpSize(value: Long): Long {
        return scopeDelegate.toDpSize(value)
    }

    override fun resumeWith(result: Result<Any?>) {
        val node = node
        // The handler is removed under the lock on handlers before completion is resumed, so the
        // node no longer lists it by the time its caller continues.
        synchronized(node.handlers) {
            node.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun toSize(value: Long): Long {
        return scopeDelegate.toSize(value)
    }

    override fun spToPx(value: Long): Float {
        return scopeDelegate.spToPx(value)
    }

    override fun spToDp(value: Long): Float {
        return scopeDelegate.spToDp(value)
    }
}
