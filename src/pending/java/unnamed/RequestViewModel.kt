/*
 * Implements a click-handling node that turns pointer events, three key codes and the
 * accessibility click action into onClick calls. It reports press, hover and cancel interactions
 * to an interaction source. Pointer and key events launch suspend helpers on the node's coroutine
 * scope. The visual indication is created lazily by updateIndication and attached by delegation,
 * as are the ripple emitter, indicationNode and a pointer-input scope. updateNode applies new
 * parameters and cancels outstanding interactions before it replaces a source.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.launch

abstract class RequestViewModel(
    var interactionSource: MutableInteractionSource?,
    var indication: FlowFactory?,
    var enabled: Boolean,
    var label: String?,
    var role: AccessibilityRole?,
    var onClick: () -> Unit
) : DelegatingNodeBase(), PointerInputHandler, KeyInputHandler, FocusEventNode, SemanticsProviderNode, TraversableKeyNode {

    /**
     * Delegated only while enabled: it is added in onAttach and added or removed by updateNode.
     */
    val pressRippleEmitter = RippleEmitter()

    /**
     * Built with the initial source. updateIndication and updateNode later give it the current
     * source, and it gets focus and semantics only while enabled.
     */
    val indicationNode = LayoutNodeParent(interactionSource)

    /**
     * Holds the outstanding key presses, one per key from ComposableLambdaFactory.keyOf, so a held
     * key cannot start a second press; clearInteractions cancels them all.
     */
    val pressInteractions = mutableMapOf<Key, PressInteraction.Press>()

    /**
     * Written on every pointer event and used as the position of key presses.
     */
    var lastPointerPosition: Long = 0L

    /**
     * Outstanding pointer press and hover; clearInteractions emits Cancel and Exit for them before
     * setting them to null.
     */
    var pressInteraction: PressInteraction.Press? = null
    var hoverInteraction: PendingPayment? = null

    /**
     * The source as the caller supplied it. When this is null, interactionSource may hold a source
     * that updateIndication created.
     */
    var previousInteractionSource: MutableInteractionSource? = interactionSource
    /**
     * True when the caller gave no source but did give an indication; creation of the indication
     * is then deferred until the first focus, key or pointer event.
     */
    var hasIndicationOnly: Boolean = previousInteractionSource == null && indication != null

    /**
     * Non-null once updateIndication has built and delegated an indication, after which further
     * calls do nothing.
     */
    var indicationInstance: NodeHandle? = null

    /**
     * Created on the first pointer event and reused for all later ones.
     */
    var pointerInputJob: PointerInputScope? = null

    val traversalKey: TraverseKey = defaultKey

    abstract suspend fun handlePressInteraction(scope: PointerInputScope)

    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Focus creates a deferred indication, while the focus state reaches indicationNode only when
     * enabled.
     */
    override fun drawIndication(focusState: FocusState) {
        if (focusState.isFocused) {
            updateIndication()
        }
        if (enabled) {
            indicationNode.drawIndication(focusState)
        }
    }

    /**
     * Handles keyActionType values 2 and 1 for three key codes read from the upper 32 bits of the
     * key id. Value 2 records and reports a new press for the key, and value 1 removes it, reports
     * its end and calls onClick. Returns true only when one of these two paths runs.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        updateIndication()
        var functionResult = false
        if (enabled) {
            val eventType = ComposeScreenHelpers.keyActionType(event)
            if (eventType.isSameValue(2)) {
                val keyId = ComposeScreenHelpers.toKeyId(event)
                val keyCode = (keyId shr 32).toInt()

                // If a press is already held for this key, the code falls through and returns
                // false, so a repeated event of this type starts no new press.
                if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                    val keyCodeMatcher = ComposableLambdaFactory.keyOf(event.keyCode)
                    if (!pressInteractions.containsKey(keyCodeMatcher)) {
                        val press = PressInteraction.Press(lastPointerPosition)
                        val matcher = ComposableLambdaFactory.keyOf(event.keyCode)
                        pressInteractions[matcher] = press

                        // The press is stored even when there is no source, so the matching event
                        // below still finds and removes it.
                        if (interactionSource != null) {
                            coroutineScope.launch {
                                RequestLambda(this@RequestViewModel, press)
                            }
                        }
                        return true
                    }
                }
            }
        }
        if (enabled) {
            val eventType = ComposeScreenHelpers.keyActionType(event)
            if (eventType.isSameValue(1)) {
                val keyId = ComposeScreenHelpers.toKeyId(event)
                val keyCode = (keyId shr 32).toInt()

                if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                    val keyCodeMatcher = ComposableLambdaFactory.keyOf(event.keyCode)
                    // onClick runs whether or not a press was recorded. The end of a press is
                    // reported only when both a press and a source exist.
                    val press = pressInteractions.remove(keyCodeMatcher)
                    if (press != null && interactionSource != null) {
                        coroutineScope.launch {
                            NotifyChangeSuspend(this@RequestViewModel, press)
                        }
                    }
                    onClick()
                    return true
                }
            }
        }
        return functionResult
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override val value: Any
        get() = traversalKey

    override fun onPointerEvent(
        event: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        // Halves each 32-bit half of bounds and repacks the results. For example, 200 in the upper
        // half and 100 in the lower give w = 100 and h = 50, so lastPointerPosition becomes
        // packInts(100, 50).
        val size = bounds
        val width = (size shr 33) shl 32
        val height = (size shl 32) shr 33
        val unpackedSize = width or (height and 0xFFFFFFFFL)
        val w = unpackedSize shr 32
        val h = unpackedSize and 0xFFFFFFFFL

        val center = GeometryUtils.packInts(w.toInt(), h.toInt())
        lastPointerPosition = center

        // Runs before the enabled check, so a disabled node still creates a deferred indication on
        // its first pointer event.
        updateIndication()

        // Only the Main pass launches helpers: event type 4 launches EventPressSuspend and type 5
        // launches EventReleaseSuspend.
        if (enabled && pass == PointerEventPass.Main) {
            val eventType = event.type
            if (Card.intsEqual(eventType, 4)) {
                coroutineScope.launch {
                    EventPressSuspend(this@RequestViewModel)
                }
            } else if (Card.intsEqual(eventType, 5)) {
                coroutineScope.launch {
                    EventReleaseSuspend(this@RequestViewModel)
                }
            }
        }

        // Delegated once so the scope joins the node's lifecycle; every event, even on a disabled
        // node, is then forwarded to it.
        if (pointerInputJob == null) {
            val newScope = CollectScope(null, null, null) {
                TransactionCollectLambda(this@RequestViewModel)
            }
            delegate(newScope)
            pointerInputJob = newScope
        }

        pointerInputJob?.onPointerEvent(event, pass, bounds)
    }

    /**
     * A deferred indication waits for the first interaction, and otherwise the indication is
     * created here.
     */
    override fun onAttach() {
        if (!hasIndicationOnly) {
            updateIndication()
        }
        if (enabled) {
            delegate(pressRippleEmitter)
            delegate(indicationNode)
        }
    }

    override val isPointerInput: Boolean
        get() = true

    /**
     * Dropping the indication instance lets the next updateIndication build a fresh one. A source
     * created internally is discarded too, so a new one is made after reattach.
     */
    override fun onDetach() {
        clearInteractions()
        if (previousInteractionSource == null) {
            interactionSource = null
        }
        indicationInstance?.let { undelegate(it) }
        indicationInstance = null
    }

    /**
     * Ends any hover on the current source and resets the pointer-input scope; press state is left
     * for clearInteractions.
     */
    override fun onReset() {
        interactionSource?.let { source ->
            hoverInteraction?.let { interaction -> source.tryEmit(HoverInteraction.Exit(interaction)) }
        }
        hoverInteraction = null
        pointerInputJob?.onReset()
    }

    /**
     * The click action calls whatever onClick holds when it runs and reports the action as
     * handled, so updateNode can replace onClick without invalidating. A disabled node is marked
     * disabled instead of exposing indicationNode's semantics.
     */
    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        role?.let { LazyListDsl.setRole(receiver, it.value) }
        receiver.set(
            ActionKeys.onClick,
            AccessibilityAction<() -> Boolean>(label) {
                onClick()
                true
            }
        )
        if (enabled) {
            indicationNode.applySemantics(receiver)
        } else {
            LazyListDsl.disable(receiver)
        }
        drawOverlay(receiver)
    }

    /**
     * Hook that applySemantics calls last; here it does nothing.
     */
    open fun drawOverlay(receiver: SemanticsPropertyReceiver) = Unit

    /**
     * Uses tryEmit, which does not suspend. With no source nothing is emitted, but the local state
     * is cleared in either case.
     */
    fun clearInteractions() {
        interactionSource?.let { dragBorder ->
            pressInteraction?.let { dragBorder.tryEmit(PressInteraction.Cancel(it)) }
            hoverInteraction?.let { dragBorder.tryEmit(HoverInteraction.Exit(it)) }
            pressInteractions.values.forEach { dragBorder.tryEmit(PressInteraction.Cancel(it)) }
        }
        pressInteraction = null
        hoverInteraction = null
        pressInteractions.clear()
    }

    /**
     * With no indication this does nothing. Otherwise it creates a source if none exists, gives it
     * to indicationNode, then builds the indication node on that source and delegates it.
     */
    fun updateIndication() {
        if (indicationInstance != null) {
            return
        }
        indication?.let { flowFactory ->
            if (interactionSource == null) {
                interactionSource = DragBorderImpl()
            }
            indicationNode.updateInteractionSource(interactionSource)
            val node = flowFactory.create(interactionSource!!)
            delegate(node)
            indicationInstance = node
        }
    }

    /**
     * Compares each new parameter with the current one. A changed source or indication marks the
     * indication for rebuild, and a change in enabled adds or removes delegation of the ripple
     * emitter and indicationNode.
     */
    fun updateNode(
        newInteractionSource: MutableInteractionSource?,
        newIndication: FlowFactory?,
        enabled: Boolean,
        label: String?,
        role: AccessibilityRole?,
        onClick: () -> Unit
    ) {
        var needsReset = false

        if (previousInteractionSource != newInteractionSource) {
            // Interactions are cancelled on the old source before it is replaced, so that source
            // is not left holding a press that never ends.
            clearInteractions()
            previousInteractionSource = newInteractionSource
            interactionSource = newInteractionSource
            needsReset = true
        }

        if (indication != newIndication) {
            indication = newIndication
            needsReset = true
        }

        // Disabling also cancels interactions, because key and pointer handling of a release needs
        // enabled to be true.
        if (this.enabled != enabled) {
            if (enabled) {
                delegate(pressRippleEmitter)
                delegate(indicationNode)
            } else {
                undelegate(pressRippleEmitter)
                undelegate(indicationNode)
                clearInteractions()
            }
            OwnerInvalidation.invalidate(this)
            this.enabled = enabled
        }

        if (this.label != label) {
            this.label = label
            OwnerInvalidation.invalidate(this)
        }

        if (this.role != role) {
            this.role = role
            OwnerInvalidation.invalidate(this)
        }

        this.onClick = onClick

        // For example, removing the caller's source while keeping an indication makes this true.
        // If it becomes false with no instance, a rebuild is forced so the indication is created
        // eagerly, as onAttach would do.
        val newHasIndicationOnly = previousInteractionSource == null && indication != null
        if (hasIndicationOnly != newHasIndicationOnly) {
            hasIndicationOnly = newHasIndicationOnly
            if (!newHasIndicationOnly && indicationInstance == null) {
                needsReset = true
            }
        }

        // Rebuilds only when an instance exists or creation is eager, so a deferred indication
        // with no instance stays deferred.
        if (needsReset) {
            val instance = indicationInstance
            if (instance != null || !hasIndicationOnly) {
                instance?.let { undelegate(it) }
                indicationInstance = null
                updateIndication()
            }
        }

        // Runs on every update, so indicationNode holds the current source, including one that
        // updateIndication created.
        indicationNode.updateInteractionSource(interactionSource)
    }

    companion object {
        @JvmField
        val defaultKey = TraverseKey(5)
    }
}
