/*
 * Pointer-input node that creates a CollectScope delegate on the first pointer event received
 * while enabled, then forwards every event to it. The node tracks at most one pending
 * SwipeResultHolder on the interaction source. emitPendingUpdate opens a new one, flushPending
 * closes it with a result, flushAndClear closes it with a cancel, and cancelPending removes it
 * without emitting. Subclasses supply waiting and timing through the abstract members.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal abstract class SuspendingInputNode(
        callback: Function1<*, *>,
        enabled: Boolean,
        channel: MutableInteractionSource?,
        orientation: Orientation
) : DelegatingNode(),
        PointerInputModifierNode,
        ObserverModifierNode {

    var attachment: NodeAttachment? = null

    protected var callback: Function1<*, *> = callback
    private var enabled: Boolean = enabled
    private var renderer: Orientation = orientation

    // 投递事件用
    internal var channel: MutableInteractionSource? = channel
    protected var isStarted: Boolean = false
    protected var delegate: PointerInputScope? = null
    /**
     * Null means no holder is outstanding. Every path that settles a holder resets this to null,
     * apart from emitPendingUpdate, which swaps in the next holder.
     */
    internal var pendingSource: SwipeResultHolder? = null

    protected abstract suspend fun awaitEvent(
            drag: DragStateCollector
    )

    protected abstract fun isReady(): Boolean
    protected abstract fun setDelay(delayMillis: Long)
    protected abstract fun setTimeout(timeoutMillis: Long)

    /**
     * A pending holder is withdrawn through cancelPending rather than reported as a result.
     */
    override fun onDeactivate() {
        isStarted = false
        cancelPending()
    }

    override fun onDispose() {
        delegate?.onDispose()
    }

    internal fun cancelPending() {
        pendingSource?.let {
            channel?.remove(SwipeResultEvent(it))
            pendingSource = null
        }
    }

    /**
     * The open holder ends with a cancel event rather than a result, and the timeout comes from
     * the request.
     */
    internal suspend fun flushAndClear(request: TimeoutRequest) {
        pendingSource?.let {
            channel?.emit(SwipeCancelEvent(it))
            pendingSource = null
        }
        setTimeout(request.timeoutMillis)
    }

    /**
     * With no holder pending, only the new holder is emitted. On a second call, the first holder
     * gets a result event before the new one is emitted and stored.
     */
    internal suspend fun emitPendingUpdate(request: DelayRequest) {
        pendingSource?.let {
            channel?.emit(SwipeResultEvent(it))
        }
        val next = SwipeResultHolder()
        channel?.emit(next)
        pendingSource = next
        setDelay(request.delayMillis)
    }

    /**
     * The timeout is reset to zero after any pending holder has been reported.
     */
    internal suspend fun flushPending() {
        pendingSource?.let {
            channel?.emit(SwipeResultEvent(it))
            pendingSource = null
        }
        setTimeout(0L)
    }

    /**
     * A changed callback alone never restarts collection. When enabled turns false, the delegate
     * is stopped and dropped, so the later restart call does nothing and the next enabled event
     * builds a fresh scope.
     */
    fun updateParams(
            callback: Function1<*, *>,
            enabled: Boolean,
            channel: MutableInteractionSource?,
            orientation: Orientation,
            needRestart: Boolean
    ) {
        var restart = needRestart

        // reassign 不影响重启条件
        this.callback = callback

        // enabled 的开关会影响生命周期
        if (this.enabled != enabled) {
            this.enabled = enabled
            restart = true

            if (!this.enabled) {
                cancelPending()
                delegate?.let { stopCollecting(it) }
                delegate = null
            }
        }

        // channel 改变时取消挂起的事件，不触发重启
        if (this.channel != channel) {
            // The pending holder is cancelled before the swap, so its removal goes to the old
            // channel.
            cancelPending()
            this.channel = channel
        }

        // Orientation 改变时需要重启
        if (this.renderer != orientation) {
            this.renderer = orientation
            restart = true
        }

        if (restart) {
            delegate?.restart()
        }
    }

    /**
     * While disabled with no delegate, events are dropped.
     */
    override fun onPointerEvent(
            pointerEvent: PointerEvent,
            pass: PointerEventPass,
            bounds: Long
    ) {
        // 启用时首次收到事件才创建委托节点
        if (enabled && delegate == null) {
            val delegate = PointerCollectLambda(this)

            // Collection starts before the scope is stored as the delegate that later events are
            // forwarded to.
            val scope = CollectScope(null, null, null, delegate)
            startCollecting(scope)
            this.delegate = scope
        }
        delegate?.onPointerEvent(pointerEvent, pass, bounds)
    }
}
