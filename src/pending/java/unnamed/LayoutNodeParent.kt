/*
 * Keeps a node's interaction source, surface and timer in step with its focus state. The node
 * delegates to a source holder, a timer controller, a lifecycle controller and a focus target.
 * When the focus state changes, setPlaybackState updates them in a fixed order: it launches
 * measurement invalidation, invalidates navigation, swaps source listeners, attaches or clears the
 * surface, and starts or cancels the timer job. The last applied state is cached, so repeating the
 * same state does nothing, and applySemantics reads it to report focus. setDataSource swaps the
 * source and drops the current listener.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Ref

class LayoutNodeParent(
    initialSource: MutableInteractionSource
) :
    DelegatingNode(),
    FocusEventNode,
    SemanticsProvider,
    ViewInterface,
    ViewObserver {

    /**
     * Last applied focus state. It is null before the first call, so the first call always runs
     * the full update.
     */
    private var state: FocusState? = null

    /**
     * Holds the source and the listener currently emitted to it. setPlaybackState and
     * setDataSource keep the two consistent.
     */
    private val sourceController = SourceHolder().also { node ->
        node.source = initialSource
        delegate(node)
    }

    private val timerController = TimerController().also { node ->
        delegate(node)
    }

    private val lifecycleController = LifecycleController().also { node ->
        delegate(node)
    }

    init {
        delegate(FocusTargetDelegate())
    }

    override val isSeeking: Boolean
        get() = false

    /**
     * Does nothing when the state equals the cached one. The cache is written last, after every
     * update has run.
     */
    override fun setPlaybackState(playbackState: FocusState) {
        if (state != playbackState) {
            val isFocused = playbackState.isFocused
            if (isFocused) {
                val scope = coroutineScope
                CoroutineLauncher.launch(scope, null, null, InvalidateMeasurementsCallback(this, null), 3)
            }
            if (isAttached) {
                ComposeHelpers.invalidateNavigation(this)
            }
            val source = sourceController.source
            if (source != null) {
                if (isFocused) {
                    // Close the previous listener before emitting a new one
                    val currentListener = sourceController.listener
                    if (currentListener != null) {
                        sourceController.setListener(source, SourceDisposer(currentListener))
                        sourceController.listener = null
                    }
                    // A new listener is emitted on each focus gain, so the source sees one per
                    // focus period.
                    val newListener = SourceListener()
                    sourceController.setListener(source, newListener)
                    sourceController.listener = newListener
                } else {
                    val currentListener2 = sourceController.listener
                    if (currentListener2 != null) {
                        sourceController.setListener(source, SourceDisposer(currentListener2))
                        sourceController.listener = null
                    }
                }
            }
            // The surface changes only when focus differs from the attached flag. On gain, the
            // surface is set only if a host exists and reports ready. On loss, it is cleared even
            // if no host exists.
            if (isFocused != lifecycleController.attached) {
                if (isFocused) {
                    val host = lifecycleController.graphicsLayerHost
                    if (host != null) {
                        val state = host.currentState()
                        if (state.isReady) {
                            val holder = lifecycleController.surfaceHolder()
                            holder?.setSurface(host)
                        }
                    }
                } else {
                    val holder2 = lifecycleController.surfaceHolder()
                    holder2?.setSurface(null)
                }
                lifecycleController.attached = isFocused
            }
            if (isFocused) {
                // The job is read from the node's scope, then started and kept until unfocus
                val ref = Ref.ObjectRef<TimerJob>()
                // TimerJobReader fills ref. If it leaves ref null, nothing starts and timerJob
                // becomes null.
                CoroutineLauncher.observeReads(timerController, TimerJobReader(ref, timerController))
                val j: TimerJob? = ref.element
                j?.start()
                timerController.timerJob = j
            } else {
                // Cancelling on unfocus and clearing the field keeps at most one job alive.
                val job = timerController.timerJob
                job?.cancel()
                timerController.timerJob = null
            }
            timerController.running = isFocused
            state = playbackState
        }
    }

    fun setDataSource(source: MutableInteractionSource) {
        // Passing the current source does nothing. A new source gets no listener until focus is
        // next gained.
        if (sourceController.source != source) {
            val oldSource = sourceController.source
            if (oldSource != null) {
                val listener = sourceController.listener
                if (listener != null) {
                    oldSource.removeListener(SourceDisposer(listener))
                }
            }
            sourceController.listener = null
            sourceController.source = source
        }
    }

    override fun attachHost(host: GraphicsLayerHost) {
        lifecycleController.attach(host)
    }

    override fun applySemantics(scope: SemanticsPropertyReceiver) {
        // A null state, meaning the node was never focused, reports as unfocused.
        val isFocused = state?.isFocused == true
        val property = ProgressIndicators.delegatedProperties[4]
        SemanticProperties.focused.set(scope, isFocused)
        scope.set(SemanticActions.requestFocus, AccessibilityAction<() -> Boolean>(null, NodeLambda(this, 8)))
    }
}
