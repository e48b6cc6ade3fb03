/*
 * A scrollable node that adds keyboard paging, pointer scroll events, accessibility scroll actions
 * and fling callbacks to the drag handling of its base. All of these feed one
 * ScrollableStateHolder, built from the fling behavior, overscroll handler and orientation passed
 * in. The init block registers the delegates: nested scroll, scroll modifier, interaction adapter,
 * focus and bounds nodes. Key and pointer scrolling run in coroutines launched on coroutineScope,
 * while post-fling work runs on coroutineHolder's scope.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.semantics.SemanticsActions

class ScrollableKeyNode(
    private val localScroll: LazyItemRenderer,
    private val someRetainedRef: ShapeSpec?,
    private val dragBorder: MutableInteractionSource,
    private val orientation: Orientation,
    private val someRetainedScrollRef: OverscrollHandler?,
    private val leaveUntethered: FlingBehaviorSpec,
    private val enabled: Boolean,
    private val reversed: Boolean
) : DragGestureBaseNode(ResultMapper.negateFlag, enabled, dragBorder, orientation), ObserverNode, FocusPropertiesNode,
    KeyInputNode, SemanticsNode {
    private val coroutineHolder =
        DelayHelper()
    /**
     * The nested scroll node's active flag is taken from enabled only once, at construction.
     */
    private val nestedScrollNode = NestedScrollNodeHolder().apply { active = enabled }
    private val defaultFlingBehavior = FallbackFlingBehavior(
        AnimationStep(CountdownController(androidx.compose.foundation.gestures.a.c))
    )
    /**
     * someRetainedRef is used when present, and defaultFlingBehavior only when it is null.
     */
    private val scrollableState = ScrollableStateHolder(
        leaveUntethered, someRetainedScrollRef, someRetainedRef ?: defaultFlingBehavior,
        orientation, reversed, coroutineHolder
    )
    private val scrollAdapter = ScrollAdapter(scrollableState, enabled)
    private val scrollModifierNode = ScrollModifierNode(
        orientation,
        scrollableState,
        reversed, localScroll
    )
    private var pendingScrollAction: FlingScrollLambda? = null
    private var keyCallback: ScrollByLambda? = null

    private var focusRequester: FocusRequester? = null

    override val isPreviewKeyHandlingDisabled: Boolean
        get() = false

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        var result = false

        // Only PageUp or PageDown with action type 2 and no Ctrl is handled. Any other event
        // returns false, so it keeps propagating.
        if (isEnabled && (event.toKeyId() == Key.PageUp ||
                    ComposableLambdaFactory.toKey(event.keyCode) == Key.PageDown) &&
            event.keyActionType() == 2 && !event.isCtrlPressed
        ) {
            // Pages by one full viewport along the scroll axis: a vertical viewport 400px tall
            // gives offset (0, 400) for PageDown and (0, -400) for PageUp.
            val isVertical = scrollableState.orientation == Orientation.Vertical
            // the viewport size is packed as width in the high and height in the low 32 bits
            val offset = if (isVertical) {
                (scrollModifierNode.viewportSize and 0xffffffffL).toInt().toFloat().let {
                    if (ComposableLambdaFactory.toKey(event.keyCode) == Key.PageDown) it else -it
                }.let { GeometryUtils.packOffset(0f, it) }
            } else {
                (scrollModifierNode.viewportSize shr 32).toInt().toFloat().let {
                    if (ComposableLambdaFactory.toKey(event.keyCode) == Key.PageDown) it else -it
                }.let { GeometryUtils.packOffset(it, 0f) }
            }

            // The scroll is launched asynchronously, so the event is reported handled before the
            // scroll finishes.
            CoroutineLauncher.launch(coroutineScope, null, null,
                UserInputLambda(this, offset, null), 3
            )

            result = true
        }

        return result
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override fun onAttach() {
        CoroutineLauncher.observeReads(this, ItemUpdateAction(this, 13))
        // onPointerEvent requires focusRequester to be non-null before it handles type-6 events,
        // so onAttach must run first.
        focusRequester = FocusRequester.Default
    }

    override fun onPointerEvent(
        pointerEvent: ResultWrapper,
        pass: PointerEventPass,
        bounds: Long
    ) {
        val changes = pointerEvent.changes
        // The base drag handling receives the event only if some change passes pointerFilter, and
        // at most once per event.
        for (index in changes.indices) if (pointerFilter(changes[index])) {
            super.onPointerEvent(pointerEvent, pass, bounds)
            break
        }

        // On the Main pass, type-6 events scroll only if none of their changes has already been
        // consumed.
        if (pass == PointerEventPass.Main && pointerEvent.type == 6) {
            val changes = pointerEvent.changes
            for (i in changes.indices)
                if (changes[i].isConsumed()) return

            checkNotNull(focusRequester)
            val viewConfiguration = NodeChainUtils.requireLayoutNode(this@ScrollableKeyNode).density
            // Sums scrollDelta over all changes: deltas (0, 1) and (0, 2) give (0, 3).
            val firstDown = changes.fold(Offset(0L)) { acc, pointerInputChange ->
                Offset(Offset.plus(acc.packedValue, pointerInputChange.scrollDelta))
            }
            // Scales the sum by minus 64dp in pixels, so at density 2 a delta of (0, 3) becomes
            // (0, -384).
            val pointerInputScope =
                Offset(Offset.times(-viewConfiguration.toPx(64f), firstDown.packedValue))
            CoroutineLauncher.launch(coroutineScope, null, null,
                PointerScrollLambda(this@ScrollableKeyNode, pointerInputScope.packedValue, null), 3
            )

            val yesDraggingAnymore = changes
            // Every change is consumed, so other handlers skip this event.
            for (i in yesDraggingAnymore.indices) yesDraggingAnymore[i].consume()
        }
    }

    override fun resetFocus() {
        // Re-registers the same read observation that onAttach sets up.
        CoroutineLauncher.observeReads(this, ItemUpdateAction(this, 13))
    }


    override fun shouldConsumeFling(): Boolean {
        // Returns true while either the scroll target or, when present, the overscroll is in
        // progress.
        return scrollableState.scrollTarget.isScrollInProgress() || scrollableState.overscroll?.isInProgress() ?: false
    }

    override fun onPreFling(velocity: Long) {}

    override fun onPostFling(velocity: Long) {
        // Unlike key and pointer scrolling, the post-fling work is launched on coroutineHolder's
        // scope.
        CoroutineLauncher.launch(coroutineHolder.scope(), null, null,
            PostFlingLambda(this, velocity, null), 3
        )
    }

    override suspend fun handleUserInput(
        block: DragDeltaBlock
    ) {
        // Each drag block runs inside a single scroll at UserInput priority.
        scrollableState.scroll(InputPriority.UserInput, ScrollBlockLambda(block, scrollableState, null))
    }


    override fun applySemantics(config: SemanticsConfig) {
        // Both actions are created together once enabled and are reused afterwards. While
        // disabled, any actions created earlier are still set.
        if (isEnabled && (keyCallback == null || pendingScrollAction == null)) {
            keyCallback = ScrollByLambda(this, 18)
            pendingScrollAction = FlingScrollLambda(this, null)
        }
        keyCallback?.let { config.set(SemanticsActions.ScrollBy, AccessibilityAction(null, it)) }
        pendingScrollAction?.let { action -> config.set(SemanticsActions.ScrollByOffset, action) }
    }

    /**
     * This node reports itself as not focusable.
     */
    override fun applyFocusProperties(properties: FocusProperties) = properties.setCanFocus(false)

    init {
        addDelegate(nestedScrollNode)
        addDelegate(scrollModifierNode)
        addDelegate(InteractionAdapter(scrollAdapter, coroutineHolder))
        addDelegate(FocusTargetNode())
        // The focus requester delegate targets scrollModifierNode, and bounds changes are routed
        // back to this node through ValueCallback.
        addDelegate(FocusRequesterNode().apply { target = scrollModifierNode })
        addDelegate(BoundsObserverNode().apply {
            onChanged = ValueCallback(this@ScrollableKeyNode, 15)
        })
    }
}
